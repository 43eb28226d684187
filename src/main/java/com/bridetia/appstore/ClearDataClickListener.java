/*
 * On confirmation, clears the shared preference editor and commits it. If the commit succeeds the
 * app exits; if not, a dialog asks the user to clear the app's data by hand in system settings.
 */
package com.bridetia.appstore;

final class ClearDataClickListener implements ConfirmListener
{
	
	private GuanyActivity activity;
	
	ClearDataClickListener(GuanyActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onConfirm()
	{
		AppUtils.prefsEditor.clear();
		// commit reports success synchronously, so the branch can depend on it before exiting.
		if (AppUtils.prefsEditor.commit())
		{
			activity.exitApp();
		}
		else
		{
			activity.showMessageDialog("撤回失败", "请手动前往设备\"应用管理-Tidewell应用商店-清除数据\"删除应用数据。十分感谢你使用Tidewell应用商店，期待下次见面！");
		}
	}
}
