/*
 * When its action fires, opens activity.用户协议 without finishing the current YinszcActivity.
 */
package com.bridetia.appstore;

final class LaunchAction implements ActionListener {

    private YinszcActivity activity;

    LaunchAction(YinszcActivity a) {
        this.activity = a;
    }

    @Override
    public final void onAction() {
        activity.openActivity(activity.用户协议);
    }
}
