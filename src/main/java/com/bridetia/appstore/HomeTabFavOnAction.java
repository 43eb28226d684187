/*
 * Checked callback that stores true under the 首页显示_我的收藏 preference key.
 */
package com.bridetia.appstore;

final class HomeTabFavOnAction implements RadioCheckedListener {
  @Override
  public final void onChecked() {
    AppUtils.putBoolean("首页显示_我的收藏", true);
  }
}
