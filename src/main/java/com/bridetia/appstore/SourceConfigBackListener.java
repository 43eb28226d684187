package com.bridetia.appstore;

/** "← 返回" of Huany_srpzActivity: closes the page without storing the form. */
final class SourceConfigBackListener implements ActionListener {
  private Huany_srpzActivity activity;

  SourceConfigBackListener(Huany_srpzActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    // Nothing is stored; only SourceConfigOfficialListener writes 服务地址 from this page.
    this.activity.finish();
  }
}
