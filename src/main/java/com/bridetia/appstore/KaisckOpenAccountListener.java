/*
 * Opens the page held in KaisckActivity's huiyjsPage field when its action fires.
 */
package com.bridetia.appstore;

final class KaisckOpenAccountListener implements ActionListener
{
	
	private KaisckActivity activity;
	
	KaisckOpenAccountListener(KaisckActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onAction()
	{
		activity.openActivity(activity.huiyjsPage);
	}
}
