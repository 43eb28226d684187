/*
 * ID of the only layout resource. The number is a lookup key, not layout data.
 */
package com.welvaria.songplayer;

public final class R$layout {
   public static final int activity_capture = 2131165184;
}
