package com.bridetia.appstore;

/** "← BUG自适应" title of BBUGzsyActivity: closes the page. */
final class BackListener implements ActionListener {
  private BBUGzsyActivity activity;

  BackListener(BBUGzsyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.finish();
  }
}
