/*
 * Extends the base logger setup so logs also go to a timestamped path under the shared storage
 * directory.
 */
package com.bridetia.appstore;

public class MyApplication extends BaseApplication
{
	@Override
	public void setupLogger()
	{
		super.setupLogger();
		LogUtil.init(this, StoragePaths.baseDir + "/ExampleDev/appstore/download/log_" + TimeUtil.getTimestamp());
	}
}
