/*
 * Action callback whose only effect is finishing the owning QiehfwqActivity, which closes that
 * page.
 */
package com.bridetia.appstore;

final class RetryButtonListener implements ActionListener {
  private QiehfwqActivity activity;

  RetryButtonListener(QiehfwqActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.finish();
  }
}
