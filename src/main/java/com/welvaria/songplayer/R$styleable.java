/*
 * Describes the LrcView attribute set. The LrcView array holds the R$attr IDs in the same order,
 * and each LrcView_ constant is a position in that array.
 */
package com.welvaria.songplayer;

public final class R$styleable {
   /**
    * These indices select values from the typed array obtained with LrcView. For example,
    * LrcView_lrcLabel is 3, which picks LrcView[3], equal to R$attr.lrcLabel.
    */
   public static final int LrcView_lrcAnimationDuration = 0;
   public static final int LrcView_lrcCurrentTextColor = 1;
   public static final int LrcView_lrcDividerHeight = 2;
   public static final int LrcView_lrcLabel = 3;
   public static final int LrcView_lrcNormalTextColor = 4;
   public static final int LrcView_lrcNormalTextSize = 5;
   public static final int LrcView_lrcPadding = 6;
   public static final int LrcView_lrcPlayDrawable = 7;
   public static final int LrcView_lrcTextGravity = 8;
   public static final int LrcView_lrcTextSize = 9;
   public static final int LrcView_lrcTimeTextColor = 10;
   public static final int LrcView_lrcTimeTextSize = 11;
   public static final int LrcView_lrcTimelineColor = 12;
   public static final int LrcView_lrcTimelineHeight = 13;
   public static final int LrcView_lrcTimelineTextColor = 14;
   /**
    * Reordering this array without renumbering the indices would make each index read a different
    * attribute.
    */
   public static final int[] LrcView = new int[]{2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982};
}
