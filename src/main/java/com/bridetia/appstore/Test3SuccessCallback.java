/*
 * Records status 200 for the third check and shows all three results, one per line, in a result
 * dialog.
 */
package com.bridetia.appstore;

final class Test3SuccessCallback implements SuccessCallback
{
	
	private GuzxfsyActivity activity;
	
	Test3SuccessCallback(GuzxfsyActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onSuccess(String response)
	{
		activity.test3Result = "S3：200";
		activity.showMessageDialog("检测结果", activity.test1Result + "\n" + activity.test2Result + "\n" + activity.test3Result);
	}
}
