package com.bridetia.appstore;

/**
 * Prepares the media player on the stream in streamUrl; prepare() blocks, so this runs off the UI
 * thread.
 */
final class PrepareRecordingPlayerTask implements Worker {

    private Xiaogjsy_bfActivity activity;

    PrepareRecordingPlayerTask(Xiaogjsy_bfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object work() {
        PlayerEngine player = activity.player;

        player.preparing = true;
        // reset() clears any earlier source; setDataSource fails on a player that already has one.
        player.mediaPlayer.reset();
        try {
            player.mediaPlayer.setDataSource(activity.streamUrl);
            player.mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
