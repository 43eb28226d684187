package com.bridetia.appstore;

/**
 * Start button; all of its logic lives in the activity's handleStart.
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
