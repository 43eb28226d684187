/*
 * Action callback whose only effect is finishing the owning ShezckActivity, which closes that
 * page.
 */
package com.bridetia.appstore;

final class ShezckFinishAction implements ActionListener {
  private ShezckActivity activity;

  ShezckFinishAction(ShezckActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.finish();
  }
}
