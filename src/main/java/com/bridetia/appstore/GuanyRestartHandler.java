/*
 * When the action fires, it asks the owning GuanyActivity to open its privacyPage through
 * openActivity.
 */
package com.bridetia.appstore;

final class GuanyRestartHandler implements ActionListener {
   private GuanyActivity activity;

   GuanyRestartHandler(GuanyActivity owner) {
      this.activity = owner;
   }

   @Override
   public final void onAction() {
      this.activity.openActivity(this.activity.privacyPage);
   }
}
