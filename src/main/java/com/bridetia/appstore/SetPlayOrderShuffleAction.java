/*
 * Saves play order 1 and gives shuffleButton the lighter fill. repeatButton and repeatOnceButton
 * are set to the dark fill.
 */
package com.bridetia.appstore;

final class SetPlayOrderShuffleAction implements ActionListener {

    private Xiaogjyy_bflbActivity activity;

    SetPlayOrderShuffleAction(Xiaogjyy_bflbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        AppUtils.putInt("播放顺序", 1);
        activity.repeatButton.setFillColor("#222222");
        activity.shuffleButton.setFillColor("#555555");
        activity.repeatOnceButton.setFillColor("#222222");
    }

}
