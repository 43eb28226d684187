/*
 * Closes the Yaoyy_sqbcActivity it was built with by calling finish on each action.
 */
package com.bridetia.appstore;

final class CloseYysqbcListener implements ActionListener {
    private Yaoyy_sqbcActivity activity;

    CloseYysqbcListener(Yaoyy_sqbcActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}
