/*
 * Unchecked callback that stores false under the 首页显示_内容推广 preference and shows adNotice, the
 * opposite of HomeAdToggleOnAction.
 */
package com.bridetia.appstore;

final class HomeAdToggleOffAction implements UncheckedListener {
  private ShouyxsszActivity activity;

  HomeAdToggleOffAction(ShouyxsszActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onUnchecked() {
    AppUtils.putBoolean("首页显示_内容推广", false);
    this.activity.adNotice.setVisible(true);
  }
}
