package com.bridetia.appstore;

/**
 * On success, shows the response text in the footer, hides the badge and reveals the body.
 */
final class GongglSuccessHandler implements SuccessCallback {
   private GongglActivity activity;

   GongglSuccessHandler(GongglActivity owner) {
      this.activity = owner;
   }

   @Override
   public final void onSuccess(String response) {
      this.activity.footerText.setText(response);
      this.activity.noticeBadge.setVisible(false);
      this.activity.bodyScroll.setVisible(true);
   }
}
