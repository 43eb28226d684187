/*
 * Keeps the Huany_hycdActivity it was built with; each action calls finish() on it and does
 * nothing more.
 */
package com.bridetia.appstore;

/** "关闭" of Huany_hycdActivity: closes the page. */
final class SourceMenuCloseListener implements ActionListener {
  private Huany_hycdActivity activity;

  SourceMenuCloseListener(Huany_hycdActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.finish();
  }
}
