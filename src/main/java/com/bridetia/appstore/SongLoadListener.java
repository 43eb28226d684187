package com.bridetia.appstore;

final class SongLoadListener implements ActionListener {
    private Xiaogjyy_bfqActivity activity;

    SongLoadListener(Xiaogjyy_bfqActivity a) {
        activity = a;
    }

    /**
     * Re-registers the activity's current music path through addMusicPath, using the path the
     * activity already holds.
     */
    @Override
    public final void onAction() {
        activity.addMusicPath(activity.musicPath);
    }
}
