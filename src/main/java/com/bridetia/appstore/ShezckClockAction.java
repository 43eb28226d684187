/*
 * Tick callback that refreshes the ShezckActivity's timeText with the current time formatted by
 * the HH:mm pattern.
 */
package com.bridetia.appstore;

final class ShezckClockAction implements TickCallback {
  private ShezckActivity activity;

  ShezckClockAction(ShezckActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onTick() {
    this.activity.timeText.setText(AppUtils.formatCurrentDate("HH:mm"));
  }
}
