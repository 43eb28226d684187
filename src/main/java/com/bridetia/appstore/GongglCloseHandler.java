/*
 * Whenever the action fires, it ends the owning GongglActivity by calling its finish method.
 */
package com.bridetia.appstore;

final class GongglCloseHandler implements ActionListener {
   private GongglActivity activity;

   GongglCloseHandler(GongglActivity owner) {
      this.activity = owner;
   }

   @Override
   public final void onAction() {
      this.activity.finish();
   }
}
