package com.bridetia.appstore;

/**
 * Counts the sleep timer down once per tick, borrowing 59 seconds from the minutes when seconds
 * reach zero.
 */
final class SleepTimerTick implements TickCallback {
    private Xiaogjyy_bfqActivity activity;
	SleepTimerTick(Xiaogjyy_bfqActivity activity) {
		this.activity = activity;
	}
    @Override
    public final void onTick() {
        if (activity.sleepSeconds > 0) {
            activity.sleepSeconds--;
        } else {
            activity.sleepSeconds = 59;
            activity.sleepMinutes--;
        }
        // This fires only on reaching exactly 0:00; for example 1:00 ticks to 0:59 and will not
        // fire yet.
        if (activity.sleepSeconds == 0 && activity.sleepMinutes == 0) {
            activity.onSleepTimerFinished();
        }
    }
}
