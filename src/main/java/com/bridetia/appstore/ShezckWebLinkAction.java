/*
 * Action callback that opens yingyxqEwmPage, passing a fixed web address as its parameter, without
 * finishing the current page.
 */
package com.bridetia.appstore;

final class ShezckWebLinkAction implements ActionListener {
  private ShezckActivity activity;

  ShezckWebLinkAction(ShezckActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    this.activity.openActivityWithParam(this.activity.yingyxqEwmPage, "https://store.example/?p=252");
  }
}
