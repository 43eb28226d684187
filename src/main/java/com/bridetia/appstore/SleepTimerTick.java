/*
 * Counts the sleep timer down by one second per tick, borrowing a minute whenever the seconds are
 * already zero. It calls onSleepTimerFinished when both values reach zero.
 */
package com.bridetia.appstore;

final class SleepTimerTick implements TickCallback {
    private Xiaogjyy_bfqActivity activity;
	SleepTimerTick(Xiaogjyy_bfqActivity activity) {
		this.activity = activity;
	}
    @Override
    public final void onTick() {
        if (activity.sleepSecondsLeft > 0) {
            activity.sleepSecondsLeft--;
        } else {
            // For example, 3 min 0 s becomes 2 min 59 s on the next tick.
            activity.sleepSecondsLeft = 59;
            activity.sleepMinutesLeft--;
        }
        if (activity.sleepSecondsLeft == 0 && activity.sleepMinutesLeft == 0) {
            activity.onSleepTimerFinished();
        }
    }
}
