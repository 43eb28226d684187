package com.bridetia.appstore;

/**
 * Config request failed on the double-column home page: shows the failure panel.
 */
final class ConfigErrorListener implements ErrorCallback {
    private ShuanglksckActivity activity;

    ConfigErrorListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(String reason) {
        activity.loadWaitTimer.setInterval(0);
        activity.loadWaitTicks = 0;

        activity.statusContainer.setVisible(true);
        activity.menuSection.setVisible(false);
        activity.loadingBar.setVisible(false);
        activity.connectingText.setText("加载失败");
        activity.openToolButton.setVisible(true);
        activity.loadTimeoutHint.setVisible(true);
        activity.networkDiagnoseButton.setVisible(true);
    }
}
