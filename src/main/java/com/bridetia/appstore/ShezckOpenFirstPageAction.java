/*
 * Action callback that opens the activity's yingyazjcPage with no parameter, without finishing the
 * current page.
 */
package com.bridetia.appstore;

final class ShezckOpenFirstPageAction implements ActionListener {
  private ShezckActivity activity;

  ShezckOpenFirstPageAction(ShezckActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.openActivity(this.activity.yingyazjcPage);
  }
}
