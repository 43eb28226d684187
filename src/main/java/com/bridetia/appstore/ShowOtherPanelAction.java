/*
 * When the panel hides, hides progressBar and shows playButton. This is the reverse of
 * ShowRadioPanelAction.
 */
package com.bridetia.appstore;

final class ShowOtherPanelAction implements PanelHideListener {

    private Xiaogjsy_bfActivity activity;

    ShowOtherPanelAction(Xiaogjsy_bfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onHide() {
        activity.progressBar.setVisible(false);
        activity.playButton.setVisible(true);
    }

}
