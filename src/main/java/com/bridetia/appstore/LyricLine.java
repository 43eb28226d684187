/*
 * Holds one timed lyric entry: its text, an optional translation and a cached StaticLayout.
 * Entries order by time so that lists of them can be sorted.
 */
package com.bridetia.appstore;

import android.text.StaticLayout;

public final class LyricLine implements Comparable {

    long time;
    String text;
    float cachedHeight = Float.MIN_VALUE;
    String translation;
    StaticLayout layout;

    LyricLine(long timeMs, String content) {
        this.time = timeMs;
        this.text = content;
    }

    public final int getLayoutHeight() {
        // Reports 0 until a layout has been assigned.
        return layout == null ? 0 : layout.getHeight();
    }

    @Override
    public final int compareTo(Object o) {
        LyricLine other = (LyricLine) o;
        // Orders by ascending time; a null argument compares as -1.
        return other == null ? -1 : (int) (time - other.time);
    }
}
