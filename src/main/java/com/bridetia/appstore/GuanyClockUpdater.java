/*
 * On every tick, writes AppUtils.formatCurrentDate with the HH:mm pattern into the owning
 * activity's clockText.
 */
package com.bridetia.appstore;

final class GuanyClockUpdater implements TickCallback {
   private GuanyActivity activity;

   GuanyClockUpdater(GuanyActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onTick() {
      this.activity.clockText.setText(AppUtils.formatCurrentDate("HH:mm"));
   }
}
