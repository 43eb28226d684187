/*
 * Closes the list activity whenever its action fires, without changing any other state.
 */
package com.bridetia.appstore;

final class FinishClickListener implements ActionListener {
    private Xiaogjyy_bflbActivity activity;
	FinishClickListener(Xiaogjyy_bflbActivity activity) {
		this.activity = activity;
	}
    @Override
    public final void onAction() {
        activity.finish();
    }
}
