/*
 * Counts ticks in loadWaitTicks while keeping the error button hidden. Once the count passes 15,
 * it sets the ticker interval to 0, resets the count and shows the error button.
 */
package com.bridetia.appstore;

final class KaisckTickListener implements TickCallback
{
	
	private KaisckActivity activity;
	
	KaisckTickListener(KaisckActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onTick()
	{
		
		// Starting from 0, ticks 1 to 16 raise the count to 16, and the 17th tick takes the else
		// branch.
		if (activity.loadWaitTicks <= 15)
		{
			activity.loadWaitTicks += 1;
			activity.errorButton.setVisible(false);
		}
		else
		{
			//计数超过15后重置计数并显示错误按钮
			activity.ticker.setInterval(0);
			activity.loadWaitTicks = 0;
			activity.errorButton.setVisible(true);
		}
	}

}
