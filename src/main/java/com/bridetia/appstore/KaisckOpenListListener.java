/*
 * Opens the page held in KaisckActivity's taiwzqPage field whenever its action fires.
 */
package com.bridetia.appstore;

final class KaisckOpenListListener implements ActionListener
{
	
	private KaisckActivity activity;
	
	KaisckOpenListListener(KaisckActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onAction()
	{
		activity.openActivity(activity.taiwzqPage);
	}
}
