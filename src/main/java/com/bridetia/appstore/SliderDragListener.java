/*
 * Long-press callback that saves the slider's current progress under 屏幕安全区域, shows a toast saying
 * a restart applies it, and finishes the page.
 */
package com.bridetia.appstore;

final class SliderDragListener implements LongPressListener {
  private PingmaqqyActivity activity;

  SliderDragListener(PingmaqqyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onLongPress() {
    AppUtils.putInt("屏幕安全区域", this.activity.sliderView.getSeekBar().getProgress());
    this.activity.showToast("重启APP生效设置");
    this.activity.finish();
  }
}
