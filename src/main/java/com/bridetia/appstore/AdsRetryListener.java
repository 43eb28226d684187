package com.bridetia.appstore;

/**
 * ads.json failed: reports it and makes the promotion section unclickable.
 */
final class AdsRetryListener implements ErrorCallback {
    private ShuanglksckActivity activity;

    AdsRetryListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(String reason) {
        activity.loadingText.setText("信息加载失败");
        activity.promoSection.setClickable(false);
    }
}
