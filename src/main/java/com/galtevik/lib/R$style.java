/*
 * Two style constants, AppTheme and WatchSwipe, valued one apart as in com.ralmevia.R$style.
 */
package com.galtevik.lib;

public final class R$style {
    public static final int AppTheme = 2131296256;
    public static final int WatchSwipe = 2131296257;
}
