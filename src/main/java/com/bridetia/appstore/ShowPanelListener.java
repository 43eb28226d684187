package com.bridetia.appstore;

final class ShowPanelListener implements LongPressListener {
    private Xiaogjyy_bfqActivity activity;

    ShowPanelListener(Xiaogjyy_bfqActivity a) {
        activity = a;
    }

    @Override
    public final void onLongPress() {
        // A long press hides the player layout and shows the menu panel on top of the other views.
        activity.mainLayout.setVisible(false);
        activity.panelScroll.setVisible(true);
        activity.panelScroll.getView().bringToFront();
    }
}
