/*
 * Saves play order 2 and marks it by giving repeatOnceButton the lighter fill. The other two order
 * buttons are set to the dark fill.
 */
package com.bridetia.appstore;

final class SetPlayOrderRepeatAction implements ActionListener {

    private Xiaogjyy_bflbActivity activity;

    SetPlayOrderRepeatAction(Xiaogjyy_bflbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        AppUtils.putInt("播放顺序", 2);
        activity.repeatButton.setFillColor("#222222");
        activity.shuffleButton.setFillColor("#222222");
        activity.repeatOnceButton.setFillColor("#555555");
    }

}
