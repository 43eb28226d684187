/*
 * On action, lets the app info label grow to 99999 lines, which in practice removes its line
 * limit.
 */
package com.bridetia.appstore;

final class ProgressMaxListener implements ActionListener {
    private YingyxqActivity activity;

    ProgressMaxListener(YingyxqActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        activity.appInfoLabel.setMaxLines(99999);
    }
}
