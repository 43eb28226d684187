package com.bridetia.appstore;

/**
 * Feeds the playback position from PlayerEngine to a LyricsView.
 */
final class LyricsSyncListener implements PositionListener {
    private LyricsView lyricsView;
    LyricsSyncListener(LyricsView lyricsView) {
        this.lyricsView = lyricsView;
    }
    @Override
    public final void onPosition(int position) {
        lyricsView.updateTime(position);
    }
}
