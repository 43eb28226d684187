/*
 * Records status 200 for the second check and starts test3Loader. It also shows the first two
 * results in a dialog, without waiting for the third check's callbacks.
 */
package com.bridetia.appstore;

final class Test2SuccessCallback implements SuccessCallback
{
	
	private GuzxfsyActivity activity;
	
	Test2SuccessCallback(GuzxfsyActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onSuccess(String response)
	{
		activity.test2Result = "S2：200";
		activity.test3Loader.load("https://lanzouw.com/iJqjq0kitj8f");
		activity.showMessageDialog("检测结果", activity.test1Result + "\n" + activity.test2Result);
	}
}
