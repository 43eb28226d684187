/*
 * ID of the single integer resource. The number is a lookup key, not its value.
 */
package com.welvaria.songplayer;

public final class R$integer {
   public static final int lrc_animation_duration = 2131099648;
}
