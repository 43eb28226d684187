/*
 * Progress callback that saves each slider value under 屏幕安全区域. It then applies that value, read
 * back from storage with fallback 0, as previewFrame's margin on every side.
 */
package com.bridetia.appstore;

final class ScreenSliderListener implements SeekProgressListener {
  private PingmaqqyActivity activity;

  ScreenSliderListener(PingmaqqyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onProgressChanged(int progress) {
    AppUtils.putInt("屏幕安全区域", progress);
    this.activity.previewFrame.setMarginAll(AppUtils.getIntPref("屏幕安全区域", 0));
  }
}
