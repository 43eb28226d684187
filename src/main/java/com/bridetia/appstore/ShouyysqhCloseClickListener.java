package com.bridetia.appstore;

/**
 * "关闭" on the home layout chooser: closes the page.
 */
final class ShouyysqhCloseClickListener implements ActionListener {
    private ShouyysqhActivity activity;

    ShouyysqhCloseClickListener(ShouyysqhActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // Closes without storing anything; each layout option stores its choice when tapped.
        activity.finish();
    }
}
