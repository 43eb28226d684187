package com.bridetia.appstore;

final class OpenGalleryListener implements ActionCallback {
    private YingyxqActivity activity;

    OpenGalleryListener(YingyxqActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        activity.openActivity(activity.galleryActivity);
    }
}
