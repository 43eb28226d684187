package com.bridetia.appstore;

/**
 * Complete slot of imageLoader, which is never requested; does nothing.
 */
final class ImageNoopListener implements VoidCallback {
    /**
     * Does nothing; completion is only reported for downloadToFile requests.
     */
    @Override
    public final void onComplete() {
    }
}
