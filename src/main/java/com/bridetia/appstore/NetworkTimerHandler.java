/*
 * Tick callback that refreshes the QiehfwqActivity's timeText with the current time formatted by
 * the HH:mm pattern.
 */
package com.bridetia.appstore;

final class NetworkTimerHandler implements TickCallback {
  private QiehfwqActivity activity;

  NetworkTimerHandler(QiehfwqActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onTick() {
    this.activity.timeText.setText(AppUtils.formatCurrentDate("HH:mm"));
  }
}
