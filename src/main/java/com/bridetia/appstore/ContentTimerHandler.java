/*
 * Tick callback that refreshes the activity's timeText with the current time formatted by the
 * HH:mm pattern.
 */
package com.bridetia.appstore;

final class ContentTimerHandler implements TickCallback {
  private NeirtgxqyActivity activity;

  ContentTimerHandler(NeirtgxqyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onTick() {
    this.activity.timeText.setText(AppUtils.formatCurrentDate("HH:mm"));
  }
}
