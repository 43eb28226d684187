/*
 * On each timer tick, writes the current time as hours and minutes into the activity's clockText.
 */
package com.bridetia.appstore;

final class GuzxfsyTimeTickListener implements TickCallback
{
	
	private GuzxfsyActivity activity;
	
	GuzxfsyTimeTickListener(GuzxfsyActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onTick()
	{
		activity.clockText.setText(AppUtils.formatCurrentDate("HH:mm"));
	}
}
