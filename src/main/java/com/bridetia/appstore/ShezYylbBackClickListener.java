/*
 * Holds the Shez_yylbActivity passed in and calls its finish() on every action; no setting is
 * stored on the way out.
 */
package com.bridetia.appstore;

/**
 * "← 应用列表" label: closes the page.
 */
final class ShezYylbBackClickListener implements ActionListener {
    private Shez_yylbActivity activity;

    ShezYylbBackClickListener(Shez_yylbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}
