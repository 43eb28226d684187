/*
 * Integer resource IDs for eight colors: three theme colors followed by five lrc_ colors, numbered
 * consecutively.
 */
package com.welvaria.songplayer;

public final class R$color {
   public static final int colorAccent = 2130837504;
   public static final int colorPrimary = 2130837505;
   public static final int colorPrimaryDark = 2130837506;
   /**
    * The lrc_ colors continue the numbering run that the theme colors start.
    */
   public static final int lrc_current_text_color = 2130837507;
   public static final int lrc_normal_text_color = 2130837508;
   public static final int lrc_time_text_color = 2130837509;
   public static final int lrc_timeline_color = 2130837510;
   public static final int lrc_timeline_text_color = 2130837511;
}
