/*
 * Records status 200 for the first check in test1Result and starts test2Loader to continue the
 * chain.
 */
package com.bridetia.appstore;

final class Test1SuccessCallback implements SuccessCallback
{
	
	private GuzxfsyActivity activity;
	
	Test1SuccessCallback(GuzxfsyActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onSuccess(String response)
	{
		activity.test1Result = "S1：200";
		activity.test2Loader.load("https://api.tidewell.example");
	}
}
