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
        if (activity.sleepElapsed > 0) {
            activity.sleepElapsed--;
        } else {
            activity.sleepElapsed = 59;
            activity.sleepDuration--;
        }
        // This fires only on reaching exactly 0:00; for example 1:00 ticks to 0:59 and will not
        // fire yet.
        if (activity.sleepElapsed == 0 && activity.sleepDuration == 0) {
            activity.onSleepTimerFinished();
        }
    }
}
