package com.bridetia.appstore;

/**
 * "单次授权安装 →": approves the pending install once and redraws the page in the approved state.
 */
final class IncompatibleAuthorizeListener implements ActionListener {
    private Shez_dcsqazActivity activity;

    IncompatibleAuthorizeListener(Shez_dcsqazActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // Stored before recreate, so the rebuilt page reads the new state.
        AppUtils.putInt("不兼容应用授权状态", 2);
        // initViews shows state 2 when the page is rebuilt.
        activity.recreate();
    }
}
