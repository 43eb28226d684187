package com.bridetia.appstore;

/**
 * On success, shows the response text in the notice text, hides the spinner and reveals the body.
 */
final class GongglSuccessHandler implements SuccessCallback {
   private GongglActivity activity;

   GongglSuccessHandler(GongglActivity owner) {
      this.activity = owner;
   }

   @Override
   public final void onSuccess(String response) {
      this.activity.noticeText.setText(response);
      this.activity.loadingSpinner.setVisible(false);
      this.activity.bodyScroll.setVisible(true);
   }
}
