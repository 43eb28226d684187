/*
 * Records the first check's error text in test1Result and starts test2Loader, so a failure here
 * does not stop the later checks.
 */
package com.bridetia.appstore;

final class Test1FailureCallback implements ErrorCallback
{
	
	private GuzxfsyActivity activity;
	
	Test1FailureCallback(GuzxfsyActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onError(String errorMessage)
	{
		//获取到服务器不可用代码,直接切换到备用服务器(蓝奏云)
		activity.test1Result = "S1：" + errorMessage;
		activity.test2Loader.load("https://api.wer.plus/api/lanz");
	}
}
