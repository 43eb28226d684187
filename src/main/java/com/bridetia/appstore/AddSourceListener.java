package com.bridetia.appstore;

/** "添加应用源 >" of Huany_hycdActivity: opens the source form (Huany_srpzActivity). */
final class AddSourceListener implements ActionListener {
  private Huany_hycdActivity activity;

  AddSourceListener(Huany_hycdActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.openActivity(this.activity.M源配置);
  }
}
