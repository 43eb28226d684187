/*
 * IDs of two consecutive style resources, used where a style or theme ID is expected.
 */
package com.welvaria.songplayer;

public final class R$style {
   public static final int AppTheme = 2131296256;
   public static final int WatchSwipe = 2131296257;
}
