/*
 * Clears the download folder under the external storage root when triggered, and reports by toast
 * whether clearing succeeded.
 */
package com.bridetia.appstore;

final class CheckDownloadListener implements ActionListener
{
	
	private GuzxfsyActivity activity;
	
	CheckDownloadListener(GuzxfsyActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onAction()
	{
		// The toast depends only on the boolean that clearDirectory returns.
		if (AppUtils.clearDirectory(AppConstants.externalDir + "/TideWell/download"))
		{
			activity.showToast("Done");
		}
		else
		{
			activity.showToast("Failed");
		}
	}
}
