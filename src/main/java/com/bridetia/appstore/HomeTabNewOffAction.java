/*
 * Unchecked callback that stores false under the 首页显示_新上架 preference key.
 */
package com.bridetia.appstore;

final class HomeTabNewOffAction implements UncheckedListener {
  @Override
  public final void onUnchecked() {
    AppUtils.putBoolean("首页显示_新上架", false);
  }
}
