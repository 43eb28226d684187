/*
 * Stores the second check's error text in test2Result and starts test3Loader, so the chain still
 * reaches its final step.
 */
package com.bridetia.appstore;

final class Test2FailureCallback implements ErrorCallback
{
	
	private GuzxfsyActivity activity;
	
	Test2FailureCallback(GuzxfsyActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onError(String errorMessage)
	{
		activity.test2Result = "S2：" + errorMessage;
		activity.test3Loader.load("https://lanzouw.com/iJqjq0kitj8f");
	}
}
