/*
 * Receives an ImageLoader result for one ImageItem and hands the downloaded bytes to
 * setImageBytes; progress and failure are ignored.
 */
package com.bridetia.appstore;

final class ImageLoadCallback implements ImageCallback {
    private ImageItem imageView;

    ImageLoadCallback(ImageItem imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onProgress(int progress) {
    }

    @Override
    public final void onFail(String errorMessage) {
    }

    @Override
    public final void onSuccess(String url, byte[] imageBytes) {
        imageView.setImageBytes(imageBytes);
    }
}
