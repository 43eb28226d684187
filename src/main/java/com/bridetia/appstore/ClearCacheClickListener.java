/*
 * Deletes the download and cache folders under the external storage root, then shows a toast
 * without checking either delete result.
 */
package com.bridetia.appstore;

final class ClearCacheClickListener implements ActionListener
{
	
	private GuzxfsyActivity activity;
	
	ClearCacheClickListener(GuzxfsyActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onAction()
	{
		AppUtils.deleteFile(AppConstants.externalDir + "/BrideTia/appstore/download/");
		AppUtils.deleteFile(AppConstants.externalDir + "/BrideTia/appstore/cache/");
		activity.showToast("OK!");
	}
}
