package com.bridetia.appstore;

/**
 * Called by PlayerEngine when the current track has played to its end.
 */
public interface CompletionCallback {
    public void onTrackCompleted();
}
