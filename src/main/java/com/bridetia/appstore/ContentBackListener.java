/*
 * Action callback that opens the activity's qrPage, passing the string stored under jsonLoader's
 * 跳转地址 key as its parameter.
 */
package com.bridetia.appstore;

final class ContentBackListener implements ActionListener {
  private NeirtgxqyActivity activity;

  ContentBackListener(NeirtgxqyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.openActivityWithParam(this.activity.qrPage, this.activity.jsonLoader.getString("跳转地址"));
  }
}
