/*
 * Each time the activity resumes, it sets loginButton's enabled state and label from a stored
 * boolean preference.
 */
package com.bridetia.appstore;

final class GuanyMembershipHandler implements ResumeListener {
   private GuanyActivity activity;

   GuanyMembershipHandler(GuanyActivity owner) {
      this.activity = owner;
   }

   @Override
   public final void onResumed() {
      // A missing preference reads as false, which leaves the button enabled for login.
      if (!AppUtils.getBooleanPref("开通会员29", false)) {
         this.activity.loginButton.setEnabled(true);
         this.activity.loginButton.setText("捐赠版账户登录");
      } else {
         this.activity.loginButton.setEnabled(false);
         this.activity.loginButton.setText("当前为捐赠版，感谢支持");
      }

   }
}
