/*
 * Whenever the action fires, it ends the owning GuanyActivity by calling its finish method.
 */
package com.bridetia.appstore;

final class GuanyCloseHandler implements ActionListener {
   private GuanyActivity activity;

   GuanyCloseHandler(GuanyActivity owner) {
      this.activity = owner;
   }

   @Override
   public final void onAction() {
      this.activity.finish();
   }
}
