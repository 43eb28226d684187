/*
 * Tick callback that refreshes the SousjgActivity's timeView with the current time formatted by
 * the HH:mm pattern.
 */
package com.bridetia.appstore;

final class SousjgClockAction implements TickCallback {
  private SousjgActivity activity;

  SousjgClockAction(SousjgActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onTick() {
    this.activity.timeView.setText(AppUtils.formatCurrentDate("HH:mm"));
  }
}
