package com.bridetia.appstore;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * Wraps one android.media.MediaPlayer for the music player and the radio: open a file, report
 * completion and preparation, and report the position periodically while playing.
 */
public final class PlayerEngine {
    /** Milliseconds between two position reports while playing. */
    private static final int TICK_MS = 250;

    public MediaPlayer mediaPlayer;
    /** Set by the radio worker before prepare(); onPrepared then starts the stream. */
    public boolean preparing;
    /** Music: called when a track completes. */
    public CompletionCallback completionListener;
    /** Radio: called when playback completes (or the stream fails). */
    public PanelShowListener panelShowListener;
    /** Radio: called once the player is prepared. */
    public PanelHideListener preparedListener;
    /** Called with the position percentage while playing (nullable). */
    public ProgressCallback progressListener;
    /** Called with the position in milliseconds while playing (nullable). */
    public PositionListener lyricsListener;

    /**
     * Bound to the main looper, so position reports always run on the main thread, whichever
     * thread called start().
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Guards the tick chain: a second start() while reports run would otherwise post a parallel
     * chain.
     */
    private boolean ticking;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            boolean playing;
            // isPlaying throws IllegalStateException in states such as released or error; that
            // ends the chain as a pause would.
            try {
                playing = mediaPlayer.isPlaying();
            } catch (IllegalStateException e) {
                playing = false;
            }
            if (!playing) {
                ticking = false;
                return;
            }
            int position = mediaPlayer.getCurrentPosition();
            int duration = mediaPlayer.getDuration();
            if (progressListener != null) {
                // Long math avoids int overflow on long media. 90,000 of 180,000 ms gives 50, and
                // an unknown duration (0 or -1) gives 0.
                progressListener.onProgress(duration > 0 ? (int) (position * 100L / duration) : 0);
            }
            if (lyricsListener != null) {
                lyricsListener.onPosition(position);
            }
            // The chain reschedules itself and ends only when a tick finds the player stopped.
            handler.postDelayed(this, TICK_MS);
        }
    };

    public PlayerEngine() {
        // Callers start the player directly (mediaPlayer.start()), so start() itself begins the
        // position reports; they stop on the first tick that finds the player not playing.
        mediaPlayer = new MediaPlayer() {
            @Override
            public void start() {
                super.start();
                // Runs after super.start(), so a start that throws leaves no reports running.
                startTicking();
            }
        };
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (completionListener != null) {
                    completionListener.onTrackCompleted();
                }
                if (panelShowListener != null) {
                    panelShowListener.onShow();
                }
            }
        });
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Nothing else starts the radio stream.
                if (preparing) {
                    // Cleared first, so a later prepare without the flag does not auto-start.
                    preparing = false;
                    mediaPlayer.start();
                }
                if (preparedListener != null) {
                    preparedListener.onHide();
                }
            }
        });
    }

    /**
     * Loads path and prepares it, from any player state; starts playing only when autoPlay is set.
     * Failures are logged and leave the player idle.
     */
    public void open(String path, boolean autoPlay) {
        try {
            // reset() returns the player to idle, where setDataSource is allowed, even after an
            // error or an earlier track.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            if (autoPlay) {
                mediaPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void seekTo(int ms) {
        mediaPlayer.seekTo(ms);
    }

    private void startTicking() {
        if (!ticking) {
            ticking = true;
            // The first report runs on a later main-loop pass, not inside start().
            handler.post(tick);
        }
    }
}
