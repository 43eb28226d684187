/*
 * Opens the page held in KaisckActivity's shezckPage field whenever its action fires.
 */
package com.bridetia.appstore;

final class KaisckOpenSettingsListener implements ActionListener
{
	
	private KaisckActivity activity;
	
	KaisckOpenSettingsListener(KaisckActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onAction()
	{
		activity.openActivity(activity.shezckPage);
	}
}
