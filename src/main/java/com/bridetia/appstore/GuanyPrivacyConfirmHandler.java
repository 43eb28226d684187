/*
 * Fills revokeConfirmDialog with a title, a warning, and exit and cancel labels, then shows it
 * with cancelling turned off.
 */
package com.bridetia.appstore;

final class GuanyPrivacyConfirmHandler implements ConfirmListener {
   private GuanyActivity activity;

   GuanyPrivacyConfirmHandler(GuanyActivity owner) {
      this.activity = owner;
   }

   @Override
   public final void onConfirm() {
      // All text is set before show, so the dialog opens already filled in.
      this.activity.revokeConfirmDialog.setTitle("隐私政策撤回同意");
      this.activity.revokeConfirmDialog.setMessage("这是最后一次确认，撤销同意后应用数据将被删除且无法恢复。");
      this.activity.revokeConfirmDialog.setPositiveButton("继续并退出Brightleaf应用商店");
      this.activity.revokeConfirmDialog.setNegativeButton("取消");
      // Same show-then-disableCancel order as the first dialog.
      this.activity.revokeConfirmDialog.show();
      this.activity.revokeConfirmDialog.disableCancel();
   }
}
