/*
 * Opens shezckPage; its code matches KaisckOpenSettingsListener, so either listener can be bound.
 */
package com.bridetia.appstore;

final class KaisckOpenSettingsAltListener implements ActionListener
{
	
	private KaisckActivity activity;
	
	KaisckOpenSettingsAltListener(KaisckActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onAction()
	{
		activity.openActivity(activity.shezckPage);
	}
}
