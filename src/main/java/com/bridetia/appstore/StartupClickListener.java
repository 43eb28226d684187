/*
 * Each action calls finish() on the Shez_kpzdjrActivity held since construction; no preference is
 * written first.
 */
package com.bridetia.appstore;

/**
 * "←快速开始" title: closes the page.
 */
final class StartupClickListener implements ActionListener {
    private Shez_kpzdjrActivity activity;

    StartupClickListener(Shez_kpzdjrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}
