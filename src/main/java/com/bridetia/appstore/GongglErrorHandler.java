/*
 * On error, it sets a fixed notice, hides loadingSpinner and shows bodyScroll, so the page leaves
 * its loading state.
 */
package com.bridetia.appstore;

final class GongglErrorHandler implements ErrorCallback {
   private GongglActivity activity;

   GongglErrorHandler(GongglActivity owner) {
      this.activity = owner;
   }

   @Override
   public final void onError(String msg) {
      this.activity.noticeText.setText("网络异常");
      this.activity.loadingSpinner.setVisible(false);
      this.activity.bodyScroll.setVisible(true);
   }
}
