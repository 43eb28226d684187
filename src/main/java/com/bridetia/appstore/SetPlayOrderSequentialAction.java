/*
 * Saves play order 0 and lights repeatButton alone. Together, the three order actions each leave
 * exactly one button at the lighter fill.
 */
package com.bridetia.appstore;

final class SetPlayOrderSequentialAction implements ActionListener {

    private Xiaogjyy_bflbActivity activity;

    SetPlayOrderSequentialAction(Xiaogjyy_bflbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        AppUtils.putInt("播放顺序", 0);
        activity.repeatButton.setFillColor("#555555");
        activity.shuffleButton.setFillColor("#222222");
        activity.repeatOnceButton.setFillColor("#222222");
    }

}
