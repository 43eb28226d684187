package com.bridetia.appstore;

final class ShezckOpenSecondPageAction implements ActionCallback {
  private ShezckActivity activity;

  ShezckOpenSecondPageAction(ShezckActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    // Opens the second settings sub-page; this page stays open underneath.
    this.activity.openPage(this.activity.pingmaqqyPage);
  }
}
