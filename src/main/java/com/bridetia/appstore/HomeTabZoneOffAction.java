/*
 * Unchecked callback that stores false under the 首页显示_HankMi专区 preference key.
 */
package com.bridetia.appstore;

final class HomeTabZoneOffAction implements UncheckedListener {
  @Override
  public final void onUnchecked() {
    AppUtils.putBoolean("首页显示_HankMi专区", false);
  }
}
