/*
 * Unchecked callback that stores false under the 首页显示_所有APP preference key.
 */
package com.bridetia.appstore;

final class HomeTabAllOffAction implements UncheckedListener {
  @Override
  public final void onUnchecked() {
    AppUtils.putBoolean("首页显示_所有APP", false);
  }
}
