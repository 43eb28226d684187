package com.bridetia.appstore;

final class ContentBackListener implements ActionListener {
  private NeirtgxqyActivity activity;

  ContentBackListener(NeirtgxqyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    String url = this.activity.jsonLoader.getString("跳转地址");
    this.activity.openActivityWithParam(this.activity.qrPage, url);
  }
}
