/*
 * Action callback that closes the owning NeirtgxqyActivity, ending that page when its control
 * fires.
 */
package com.bridetia.appstore;

final class ContentActionListener implements ActionListener {
  private NeirtgxqyActivity activity;

  ContentActionListener(NeirtgxqyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.finish();
  }
}
