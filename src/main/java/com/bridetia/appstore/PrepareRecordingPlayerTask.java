package com.bridetia.appstore;

/**
 * Prepares the media player on the stream in label; prepare() blocks, so this runs off the UI
 * thread.
 */
final class PrepareRecordingPlayerTask implements Worker {

    private Xiaogjsy_bfActivity activity;

    PrepareRecordingPlayerTask(Xiaogjsy_bfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object work() {
        PlayerEngine player = activity.playerEvents;
        String path = activity.label;

        player.preparing = true;
        // reset() clears any earlier source; setDataSource fails on a player that already has one.
        player.mediaPlayer.reset();
        try {
            player.mediaPlayer.setDataSource(path);
            player.mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
