/*
 * Unchecked callback that stores false under the 首页显示_GoodApps preference key.
 */
package com.bridetia.appstore;

final class HomeTabGoodAppsOffAction implements UncheckedListener {
  @Override
  public final void onUnchecked() {
    AppUtils.putBoolean("首页显示_GoodApps", false);
  }
}
