package com.bridetia.appstore;

/**
 * Config request succeeded on the double-column home page: caches and applies config.json, shows the menu.
 */
final class ConfigLoadListener implements SuccessCallback {
    private ShuanglksckActivity activity;

    ConfigLoadListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String body) {
        try {
            activity.loadWaitTimer.setInterval(0);
            activity.loadWaitTicks = 0;

            AppUtils.putString("JSON", body);
            AppUtils.prefsEditor.putLong("上次加载", System.currentTimeMillis());
            AppUtils.prefsEditor.commit();
            activity.remoteConfig.parse(body);

            activity.statusContainer.setVisible(false);
            activity.menuSection.setVisible(true);
            activity.offlineText.setVisible(false);
            activity.refreshHomeSections();
            // Forced update, badges and the ads request; a missing or bad field lands in the catch below.
            activity.checkUpdates();
        } catch (Exception e) {
            activity.loadWaitTimer.setInterval(0);
            activity.loadWaitTicks = 0;
            activity.statusContainer.setVisible(true);
            activity.menuSection.setVisible(false);
            activity.loadingBar.setVisible(false);
            activity.connectingText.setText("服务器异常");
            activity.openToolButton.setVisible(true);
            activity.loadTimeoutHint.setVisible(true);
            activity.networkDiagnoseButton.setVisible(true);
        }
    }
}
