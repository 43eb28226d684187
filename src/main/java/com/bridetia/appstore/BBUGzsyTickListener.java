package com.bridetia.appstore;

/** Clock of the BUG自适应 page: writes HH:mm into its time label on each tick. */
final class BBUGzsyTickListener implements TickCallback {
  private BBUGzsyActivity activity;

  BBUGzsyTickListener(BBUGzsyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onTick() {
    this.activity.t时间标签.setText(AppUtils.formatCurrentDate("HH:mm"));
  }
}
