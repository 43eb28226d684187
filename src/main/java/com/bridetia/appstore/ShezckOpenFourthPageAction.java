/*
 * Action callback that opens the activity's yaoyySqbcPage with no parameter, without finishing the
 * current page.
 */
package com.bridetia.appstore;

final class ShezckOpenFourthPageAction implements ActionListener {
  private ShezckActivity activity;

  ShezckOpenFourthPageAction(ShezckActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.openActivity(this.activity.yaoyySqbcPage);
  }
}
