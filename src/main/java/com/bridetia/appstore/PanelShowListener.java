package com.bridetia.appstore;

/**
 * Called by PlayerEngine when playback completes; the radio page shows its loading panel.
 */
public interface PanelShowListener {
    /**
     * Runs after the music completion callback, on the same completion event.
     */
    public void onShow();
}
