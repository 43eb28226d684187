package com.bridetia.appstore;

/** "自定义应用源 >" of GenghrjyActivity: opens the risk warning (Huany_aqjgActivity). */
final class CustomSourceListener implements ActionListener {
  private GenghrjyActivity activity;

  CustomSourceListener(GenghrjyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.openActivity(this.activity.M安全警告);
  }
}
