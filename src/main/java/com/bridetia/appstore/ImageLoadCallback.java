package com.bridetia.appstore;

/**
 * Puts downloaded bytes into an ImageItem; progress and errors are ignored.
 */
final class ImageLoadCallback implements ImageCallback {
    private ImageItem imageView;

    ImageLoadCallback(ImageItem imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onProgress(int progress) {
    }

    @Override
    public final void onError(String errorMessage) {
    }

    @Override
    public final void onLoaded(String url, byte[] imageBytes) {
        imageView.setImageBytes(imageBytes);
    }
}
