package com.bridetia.appstore;

/** Clock of Huany_srpzActivity (100 ms timer): writes HH:mm into its title label. */
final class SourceConfigTickListener implements TickCallback {
  private Huany_srpzActivity activity;

  SourceConfigTickListener(Huany_srpzActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onTick() {
    // The title label doubles as the clock; any title text is overwritten every tick.
    this.activity.l设置标题.setText(AppUtils.formatCurrentDate("HH:mm"));
  }
}
