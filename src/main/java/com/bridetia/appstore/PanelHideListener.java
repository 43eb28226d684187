package com.bridetia.appstore;

/**
 * Called by PlayerEngine when the player is prepared; the radio page hides its loading panel.
 */
public interface PanelHideListener {
    /**
     * Runs after onPrepared has started the radio stream, when one was pending.
     */
    public void onHide();
}
