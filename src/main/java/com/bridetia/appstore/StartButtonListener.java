package com.bridetia.appstore;

/**
 * Exit button (退出); it ends the app through exitApp.
 */
final class StartButtonListener implements ActionListener {
  private MainActivity activity;

  StartButtonListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.exitApp();
  }
}
