/*
 * Action callback that opens the activity's pingmaqqyPage with no parameter, without finishing the
 * current page.
 */
package com.bridetia.appstore;

final class ShezckOpenSecondPageAction implements ActionListener {
  private ShezckActivity activity;

  ShezckOpenSecondPageAction(ShezckActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.openActivity(this.activity.pingmaqqyPage);
  }
}
