package com.bridetia.appstore;

/** "仍然换源 >" of Huany_aqjgActivity: opens the source menu (Huany_hycdActivity). */
final class ContinueSourceListener implements ActionListener {
  private Huany_aqjgActivity activity;

  ContinueSourceListener(Huany_aqjgActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.openActivity(this.activity.M源管理);
  }
}
