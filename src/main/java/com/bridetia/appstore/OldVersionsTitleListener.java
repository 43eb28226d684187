package com.bridetia.appstore;

/** "←…的历史版本" title of LisbbActivity: closes the page. */
final class OldVersionsTitleListener implements ActionListener {

    private LisbbActivity activity;

    OldVersionsTitleListener(LisbbActivity a) {
        this.activity = a;
    }

    @Override
    public final void onAction() {
        // Closes only this page, returning to whatever opened it.
        activity.finish();
    }
}
