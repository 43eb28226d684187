package com.bridetia.appstore;

/**
 * Opens the volume screen on top of the player.
 */
final class OpenListListener implements ActionListener {
    private Xiaogjyy_bfqActivity activity;
	OpenListListener(Xiaogjyy_bfqActivity activity) {
		this.activity = activity;
	}
    @Override
    public final void onAction() {
        activity.openActivity(activity.volumePage);
    }
}
