/*
 * Opens taiwzqPage; its code matches KaisckOpenListListener, so either listener can be bound.
 */
package com.bridetia.appstore;

final class KaisckOpenListAltListener implements ActionListener
{
	
	private KaisckActivity activity;
	
	KaisckOpenListAltListener(KaisckActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onAction()
	{
		activity.openActivity(activity.taiwzqPage);
	}
}
