/*
 * Compares the 版本号 value in the cached JSON with the app's own version code. When they differ it
 * opens sousjgPage; when they match it reports that the app is current.
 */
package com.bridetia.appstore;

final class UpdateCheckListener implements ActionListener
{
	
	private GuanyActivity activity;
	
	UpdateCheckListener(GuanyActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onAction()
	{
		activity.showProgress("正在检查");
		try
		{
			activity.hideProgress();
			// An empty cached JSON string skips the whole check, so no toast or page follows.
			if (AppUtils.getStringOrEmpty("JSON").compareTo("") != 0)
			{
				activity.updateInfo.parse(AppUtils.getStringOrEmpty("JSON"));
				// The comparison is between strings: version code 12 becomes "12", and any
				// difference, higher or lower, opens the page.
				if (activity.updateInfo.getString("版本号").compareTo(AppUtils.toDisplayString(AppUtils.getVersionCode(activity))) != 0)
				{
					activity.openActivityWithParam(activity.sousjgPage, "Tidewell应用商店");
				}
				else
				{
					activity.showToast("已是最新版本");
				}
			}
		}
		catch (Exception ex)
		{
			// A failure in parse, lookup or version retrieval lands here and shows this toast
			// instead.
			activity.showToast("检查更新失败，请到TideWell入驻平台查询最新信息防止失联。");
		}
	}
	
}
