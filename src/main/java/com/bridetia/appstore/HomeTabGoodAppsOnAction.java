/*
 * Checked callback that stores true under the 首页显示_GoodApps preference key.
 */
package com.bridetia.appstore;

final class HomeTabGoodAppsOnAction implements RadioCheckedListener {
  @Override
  public final void onChecked() {
    AppUtils.putBoolean("首页显示_GoodApps", true);
  }
}
