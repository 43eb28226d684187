package com.bridetia.appstore;

final class ShowPanelListener implements LongPressListener {
    private Xiaogjyy_bfqActivity activity;

    ShowPanelListener(Xiaogjyy_bfqActivity a) {
        activity = a;
    }

    @Override
    public final void onLongPress() {
        // A long press hides the panel and shows the toggle view on top of the other views.
        activity.panelView.setVisible(false);
        activity.panelToggleView.setVisible(true);
        activity.panelToggleView.bringToFront();
    }
}
