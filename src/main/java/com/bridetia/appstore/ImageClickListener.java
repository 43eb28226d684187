package com.bridetia.appstore;

/**
 * Progress slot of imageLoader, which is never requested; does nothing.
 */
final class ImageClickListener implements ProgressCallback {
    private ShuanglksckActivity activity;

    ImageClickListener(ShuanglksckActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty; progress events come only from downloadToFile requests.
     */
    @Override
    public final void onProgress(int percent) {
    }
}
