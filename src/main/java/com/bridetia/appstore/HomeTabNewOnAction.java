/*
 * Checked callback that stores true under the 首页显示_新上架 preference key.
 */
package com.bridetia.appstore;

final class HomeTabNewOnAction implements RadioCheckedListener {
  @Override
  public final void onChecked() {
    AppUtils.putBoolean("首页显示_新上架", true);
  }
}
