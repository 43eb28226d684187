/*
 * Opens the page held in the activity's nextActivity field, then finishes the activity itself, so
 * that page is left in its place.
 */
package com.bridetia.appstore;

final class HuiyjsOpenAndFinishListener implements ActionListener
{
	
	private HuiyjsActivity activity;
	
	HuiyjsOpenAndFinishListener(HuiyjsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onAction()
	{
		activity.openActivity(activity.nextActivity);
		activity.finish();
	}
}
