/*
 * Action callback that only shows a toast telling the user to press and hold to save and exit.
 */
package com.bridetia.appstore;

final class SliderTouchListener implements ActionListener {
  private PingmaqqyActivity activity;

  SliderTouchListener(PingmaqqyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.showToast("按住保存并退出");
  }
}
