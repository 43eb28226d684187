/*
 * When the action fires, it loads revokeDialog with the privacy revocation title, explanation, and
 * continue and cancel buttons, then shows it and turns off cancelling.
 */
package com.bridetia.appstore;

final class GuanyPrivacyRevokeHandler implements ActionListener {
   private GuanyActivity activity;

   GuanyPrivacyRevokeHandler(GuanyActivity owner) {
      this.activity = owner;
   }

   @Override
   public final void onAction() {
      // Content is set before show so the dialog opens filled in. GuanyPrivacyConfirmHandler
      // reuses this same title for revokeConfirmDialog.
      this.activity.revokeDialog.setTitle("隐私政策撤回同意");
      this.activity.revokeDialog.setMessage("Brightleaf隐私保护已开启，我们不会过度收集你的信息。如你仍然需要撤回同意，请轻点\"继续\"以清除应用使用过程中所产生的所有记录。请注意，这将删除应用的所有使用数据 (包括但不限于设置、引导教程等) 且无法恢复。部分不与你的个人信息关联的内容 (如下载地址请求记录) 匿名在云端完成，由于技术限制，这些数据不会被删除。如需永久注销捐赠版账户，请参阅Brightleaf隐私政策。");
      this.activity.revokeDialog.setPositiveButton("继续");
      this.activity.revokeDialog.setNegativeButton("取消");
      // disableCancel comes after show; its dialog != null branch serves that order.
      this.activity.revokeDialog.show();
      this.activity.revokeDialog.disableCancel();
   }
}
