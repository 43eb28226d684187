package com.bridetia.appstore;

/**
 * With an empty playlist, shows progress in place of the list and controls, then starts the
 * scanLoader.
 */
final class EmptyPlaylistHandler implements CreateListener {

    private Xiaogjyy_bflbActivity activity;

    EmptyPlaylistHandler(Xiaogjyy_bflbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCreated() {
        // A filled playlist is shown as is, with no rescan.
        if (activity.playlist.isEmpty()) {
            activity.playlistView.setVisible(false);

            activity.progressBar.setVisible(true);

            activity.controlRow.setVisible(false);

            activity.scanLoader.execute();
        }
    }

}
