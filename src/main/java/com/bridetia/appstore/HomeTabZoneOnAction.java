/*
 * Checked callback that stores true under the 首页显示_HankMi专区 preference key.
 */
package com.bridetia.appstore;

final class HomeTabZoneOnAction implements RadioCheckedListener {
  @Override
  public final void onChecked() {
    AppUtils.putBoolean("首页显示_HankMi专区", true);
  }
}
