/*
 * Closes the HuiyjsActivity it was built with when its action fires.
 */
package com.bridetia.appstore;

final class HuiyjsFinishListener implements ActionListener
{
	
	private HuiyjsActivity activity;
	
	HuiyjsFinishListener(HuiyjsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onAction()
	{
		activity.finish();
	}
}
