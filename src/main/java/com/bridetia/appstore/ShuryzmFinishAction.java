/*
 * Action callback whose only effect is finishing the owning ShuryzmActivity, which closes that
 * page.
 */
package com.bridetia.appstore;

final class ShuryzmFinishAction implements ActionListener {
  private ShuryzmActivity activity;

  ShuryzmFinishAction(ShuryzmActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.finish();
  }
}
