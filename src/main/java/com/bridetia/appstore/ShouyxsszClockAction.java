/*
 * Tick callback that refreshes the ShouyxsszActivity's timeText with the current time formatted by
 * the HH:mm pattern.
 */
package com.bridetia.appstore;

final class ShouyxsszClockAction implements TickCallback {
  private ShouyxsszActivity activity;

  ShouyxsszClockAction(ShouyxsszActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onTick() {
    this.activity.timeText.setText(AppUtils.formatCurrentDate("HH:mm"));
  }
}
