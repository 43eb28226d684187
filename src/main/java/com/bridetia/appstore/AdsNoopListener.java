package com.bridetia.appstore;

/**
 * Complete slot of adsLoader; load() never completes through it, so there is nothing to do.
 */
final class AdsNoopListener implements VoidCallback {
    @Override
    public final void onComplete() {
    }
}
