/*
 * Unchecked callback that stores false under the 首页显示_我的收藏 preference key.
 */
package com.bridetia.appstore;

final class HomeTabFavOffAction implements UncheckedListener {
  @Override
  public final void onUnchecked() {
    AppUtils.putBoolean("首页显示_我的收藏", false);
  }
}
