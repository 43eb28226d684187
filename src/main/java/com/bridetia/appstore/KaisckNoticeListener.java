/*
 * Marks the notice as read: it switches the bell icon image, stores the current 公告 value from the
 * parsed JSON under the 上次公告 preference key, and opens gongglPage.
 */
package com.bridetia.appstore;

final class KaisckNoticeListener implements ActionListener
{
	
	private KaisckActivity activity;
	
	KaisckNoticeListener(KaisckActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onAction()
	{
		activity.bellIcon.loadImage("Icons/bell_ring_512x512.png");
		AppUtils.putString("上次公告", activity.jsonParser.getString("公告"));
		activity.openActivity(activity.gongglPage);
	}
}
