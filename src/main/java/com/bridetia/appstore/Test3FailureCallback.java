/*
 * Stores the third check's error text in test3Result and shows all three results, one per line, in
 * a result dialog.
 */
package com.bridetia.appstore;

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
		activity.test3Result = "S3：" + errorMessage;
		activity.showMessageDialog("检测结果", activity.test1Result + "\n" + activity.test2Result + "\n" + activity.test3Result);
	}
}
