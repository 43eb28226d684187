/*
 * Action callback whose only effect is finishing the owning ShouyxsszActivity, closing that page.
 */
package com.bridetia.appstore;

final class ShouyxsszFinishAction implements ActionListener {
  private ShouyxsszActivity activity;

  ShouyxsszFinishAction(ShouyxsszActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.finish();
  }
}
