/*
 * Checked callback that stores true under the 首页显示_所有APP preference key.
 */
package com.bridetia.appstore;

final class HomeTabAllOnAction implements RadioCheckedListener {
  @Override
  public final void onChecked() {
    AppUtils.putBoolean("首页显示_所有APP", true);
  }
}
