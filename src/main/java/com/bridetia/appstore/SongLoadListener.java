package com.bridetia.appstore;

final class SongLoadListener implements ActionListener {
    private Xiaogjyy_bfqActivity activity;

    SongLoadListener(Xiaogjyy_bfqActivity a) {
        activity = a;
    }

    /**
     * Opens the playlist page; the menu icon is the only way to it.
     */
    @Override
    public final void onAction() {
        activity.openActivity(activity.playlistPage);
    }
}
