/*
 * Checked callback that unchecks oppoWatchSeRadio and stores 1 under 安装方法, keeping the two
 * install-method radios exclusive.
 */
package com.bridetia.appstore;

final class ShezckInstallMethodOneAction implements RadioCheckedListener {
  private ShezckActivity activity;

  ShezckInstallMethodOneAction(ShezckActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChecked() {
    this.activity.oppoWatchSeRadio.setChecked(false);
    AppUtils.putInt("安装方法", 1);
  }
}
