/*
 * Tells the user to keep this page in the foreground, then starts the first of the chained checks
 * through test1Loader.
 */
package com.bridetia.appstore;

final class StartFetchListener implements ActionListener
{
	
	private GuzxfsyActivity activity;
	
	StartFetchListener(GuzxfsyActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onAction()
	{
		activity.showToast("请稍等，保持此页面前台运行，不要离开");
		// The result arrives through test1Loader's listeners, not here.
		activity.test1Loader.load("https://www.tidewell.example/api/appstore.json");
	}
}
