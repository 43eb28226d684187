/*
 * On each timer tick, writes the current time as hours and minutes into the activity's timeText.
 */
package com.bridetia.appstore;

final class HuiyjsTimeTickListener implements TickCallback
{
	
	private HuiyjsActivity activity;
	
	HuiyjsTimeTickListener(HuiyjsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onTick()
	{
		activity.timeText.setText(AppUtils.formatCurrentDate("HH:mm"));
	}
}
