/*
 * Only shows a fixed toast when the action fires; no screen is opened or closed.
 */
package com.bridetia.appstore;

final class ScreenshotUnsupportedHandler implements ActionListener {

    private Yingyxq_gdActivity activity;

    ScreenshotUnsupportedHandler(Yingyxq_gdActivity a) {
        this.activity = a;
    }

    @Override
    public final void onAction() {
        activity.showToast("服务器调整升级，当前版本无法查看截图");
    }
}
