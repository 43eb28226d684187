package com.bridetia.appstore;

/**
 * Stops shake detection when the search screen is destroyed.
 */
final class ShakeOffAction implements DestroyListener {

    private SousyyActivity activity;

    ShakeOffAction(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestroyed() {
        activity.footer.active = false;
    }

}
