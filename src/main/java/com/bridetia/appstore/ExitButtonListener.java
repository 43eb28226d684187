package com.bridetia.appstore;

/**
 * Start button (开始): accepts the service terms, then opens the home page.
 */
final class ExitButtonListener implements ActionListener {
  private MainActivity activity;

  ExitButtonListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    // Terms and service address are both stored before this page closes and the home page opens.
    AppUtils.putBoolean("服务条款", true);
    AppUtils.putString("服务地址", "https://api.store.example/appstore/apps.json");
    this.activity.finish();
    this.activity.openActivity(this.activity.homePage);
  }
}
