/*
 * Closes the GuzxfsyActivity it was built with when its action fires.
 */
package com.bridetia.appstore;

final class GuzxfsyFinishListener implements ActionListener
{
	
	private GuzxfsyActivity activity;
	
	GuzxfsyFinishListener(GuzxfsyActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onAction()
	{
		activity.finish();
	}
}
