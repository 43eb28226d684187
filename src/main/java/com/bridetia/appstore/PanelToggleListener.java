/*
 * Shows the player's main layout and hides the panel scroll view, the same two steps
 * HidePanelListener takes.
 */
package com.bridetia.appstore;

final class PanelToggleListener implements ActionListener {
    private Xiaogjyy_bfqActivity activity;

    PanelToggleListener(Xiaogjyy_bfqActivity a) {
        activity = a;
    }

    @Override
    public final void onAction() {
        activity.mainLayout.setVisible(true);
        activity.panelScroll.setVisible(false);
    }
}
