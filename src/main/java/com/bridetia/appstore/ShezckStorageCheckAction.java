/*
 * Action callback that gates lajqlPage on storage write permission. When serverStatus reports
 * WRITE_EXTERNAL_STORAGE as denied, it shows a toast pointing to settings and requests the
 * permission; otherwise it opens the page.
 */
package com.bridetia.appstore;

final class ShezckStorageCheckAction implements ActionListener {
  private ShezckActivity activity;

  ShezckStorageCheckAction(ShezckActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAction() {
    if (this.activity.serverStatus.isDenied("android.permission.WRITE_EXTERNAL_STORAGE")) {
      this.activity.showToast("请到设置中开启存储空间权限");
      this.activity.serverStatus.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    }
    else {
      this.activity.openActivity(this.activity.lajqlPage);
    }
  }
}
