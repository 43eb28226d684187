package com.bridetia.appstore;

/**
 * Success slot of adsFetcher, which is never requested; does nothing.
 */
final class AdsLoadListener implements SuccessCallback {
    private ShuanglksckActivity activity;

    AdsLoadListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String body) {
    }
}
