package com.bridetia.appstore;

/**
 * Third stage failed. The error text is still shown alongside the earlier stages.
 */
final class Test3FailureCallback implements ErrorCallback
{
	
	private GuzxfsyActivity activity;
	
	Test3FailureCallback(GuzxfsyActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onError(String errorMessage)
	{
		// The raw error message is placed after the "S3：" prefix.
		activity.serverText = "S3：" + errorMessage;
		activity.showMessageDialog("检测结果", activity.debugText + "\n" + activity.cacheText + "\n" + activity.serverText);
	}
}
