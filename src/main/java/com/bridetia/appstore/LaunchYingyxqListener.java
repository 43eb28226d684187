/*
 * Opens the page held in GuanyActivity's donatePage field when its action fires.
 */
package com.bridetia.appstore;

final class LaunchYingyxqListener implements ActionListener
{
	
	private GuanyActivity activity;
	
	LaunchYingyxqListener(GuanyActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onAction()
	{
		activity.openActivity(activity.donatePage);
	}
	
}
