package com.bridetia.appstore;

/**
 * Progress slot of adsLoader; load() reports no progress, so there is nothing to do.
 */
final class AdsCancelListener implements ProgressCallback {
    private ShuanglksckActivity activity;

    AdsCancelListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(int percent) {
    }
}
