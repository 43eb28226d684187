/*
 * Two style IDs, AppTheme and WatchSwipe, consecutive and equal to those in
 * com.galtevik.lib.R$style.
 */
package com.ralmevia;

public final class R$style {
    public static final int AppTheme    = 2131296256;
    public static final int WatchSwipe  = 2131296257;
}
