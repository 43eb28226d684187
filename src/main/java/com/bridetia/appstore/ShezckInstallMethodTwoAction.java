/*
 * Checked callback that unchecks oppoWatchRadio and stores 2 under 安装方法, keeping the two
 * install-method radios exclusive.
 */
package com.bridetia.appstore;

final class ShezckInstallMethodTwoAction implements RadioCheckedListener {
  private ShezckActivity activity;

  ShezckInstallMethodTwoAction(ShezckActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChecked() {
    this.activity.oppoWatchRadio.setChecked(false);
    AppUtils.putInt("安装方法", 2);
  }
}
