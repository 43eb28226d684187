/*
 * Finishes the YinszcActivity when the bound action fires, closing that screen and doing nothing
 * else.
 */
package com.bridetia.appstore;

final class CloseActivityAction implements ActionListener {

    private YinszcActivity activity;

    CloseActivityAction(YinszcActivity a) {
        this.activity = a;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}
