/*
 * IDs of two string resources. Look them up through resources to get the text.
 */
package com.welvaria.songplayer;

public final class R$string {
   public static final int app_name = 2131230720;
   public static final int zxing_bar_name = 2131230721;
}
