/*
 * Action callback that opens the activity's shouyxsszPage with no parameter, without finishing the
 * current page.
 */
package com.bridetia.appstore;

final class ShezckOpenThirdPageAction implements ActionListener {
  private ShezckActivity activity;

  ShezckOpenThirdPageAction(ShezckActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.openActivity(this.activity.shouyxsszPage);
  }
}
