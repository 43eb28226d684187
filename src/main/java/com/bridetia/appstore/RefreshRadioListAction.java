/*
 * On each resume, gives focus to channelScroll on Xiaogjsy_xzActivity again.
 */
package com.bridetia.appstore;

final class RefreshRadioListAction implements ResumeListener {

    private Xiaogjsy_xzActivity activity;

    RefreshRadioListAction(Xiaogjsy_xzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResumed() {
        activity.channelScroll.focus();
    }

}
