/*
 * When the panel shows, shows progressBar and hides playButton. ShowOtherPanelAction swaps them
 * back when it hides.
 */
package com.bridetia.appstore;

final class ShowRadioPanelAction implements PanelShowListener {

    private Xiaogjsy_bfActivity activity;

    ShowRadioPanelAction(Xiaogjsy_bfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow() {
        activity.progressBar.setVisible(true);
        activity.playButton.setVisible(false);
    }

}
