package com.bridetia.appstore;

/** "关闭" of GenghrjyActivity: closes the page. */
final class CloseListener implements ActionListener {
  private GenghrjyActivity activity;

  CloseListener(GenghrjyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.finish();
  }
}
