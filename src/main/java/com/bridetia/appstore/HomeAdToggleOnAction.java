/*
 * Checked callback that stores true under 首页显示_内容推广 and hides adNotice, reversing what
 * HomeAdToggleOffAction writes and shows.
 */
package com.bridetia.appstore;

final class HomeAdToggleOnAction implements RadioCheckedListener {
  private ShouyxsszActivity activity;

  HomeAdToggleOnAction(ShouyxsszActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChecked() {
    AppUtils.putBoolean("首页显示_内容推广", true);
    this.activity.adNotice.setVisible(false);
  }
}
