/*
 * Opens the page held in KaisckActivity's zhuckPage field whenever its action fires.
 */
package com.bridetia.appstore;

final class KaisckOpenStartListener implements ActionListener
{
	
	private KaisckActivity activity;
	
	KaisckOpenStartListener(KaisckActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onAction()
	{
		activity.openActivity(activity.zhuckPage);
	}
}
