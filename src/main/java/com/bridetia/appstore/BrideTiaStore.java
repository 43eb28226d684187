/*
 * Runs the base view setup, then builds a log path stamped with the current time.
 */
package com.bridetia.appstore;

public class BrideTiaStore extends AppBase
{
	@Override
	public final void initViews()
	{
		super.initViews();

		// 日志文件
		String logFile = AppConstants.externalDir + "/BrideTia/appstore/cache/log_"+AppUtils.toDisplayString(System.currentTimeMillis());
	}
}
