/*
 * Holds the Huany_aqjgActivity given at construction and calls its finish() on each action,
 * writing no preference first.
 */
package com.bridetia.appstore;

/** "关闭" of Huany_aqjgActivity: closes the page. */
final class WarningCloseListener implements ActionListener {
  private Huany_aqjgActivity activity;

  WarningCloseListener(Huany_aqjgActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.finish();
  }
}
