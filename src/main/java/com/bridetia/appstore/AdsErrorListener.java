package com.bridetia.appstore;

/**
 * Error slot of adsFetcher, which is never requested; does nothing.
 */
final class AdsErrorListener implements ErrorCallback {
    private ShuanglksckActivity activity;

    AdsErrorListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(String reason) {
    }
}
