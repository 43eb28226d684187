/*
 * On every tick, writes AppUtils.formatCurrentDate with the HH:mm pattern into the owning
 * activity's clockText.
 */
package com.bridetia.appstore;

final class GongglClockUpdater implements TickCallback {
   private GongglActivity activity;

   GongglClockUpdater(GongglActivity owner) {
      this.activity = owner;
   }

   @Override
   public final void onTick() {
      this.activity.clockText.setText(AppUtils.formatCurrentDate("HH:mm"));
   }
}
