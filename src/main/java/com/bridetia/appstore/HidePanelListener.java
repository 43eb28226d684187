/*
 * Returns from the menu panel to the player: shows the main layout and hides the panel scroll
 * view.
 */
package com.bridetia.appstore;

final class HidePanelListener implements ActionListener {
    private Xiaogjyy_bfqActivity activity;

    HidePanelListener(Xiaogjyy_bfqActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        activity.mainLayout.setVisible(true);
        activity.panelScroll.setVisible(false);
    }
}
