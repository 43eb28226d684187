/*
 * Gathers the fifteen lrc attribute IDs into the LrcView array and names each slot with an
 * LrcView_ index constant, so code reads an element as LrcView[LrcView_name]. The unqualified
 * R$attr in the array resolves to this package's R$attr, so the element values come from there.
 */
package com.galtevik.lib;

public final class R$styleable {
    /**
     * Attribute array in the same order as com.ralmevia.R$styleable.LrcView; reordering it
     * breaks the LrcView_ indices that follow.
     */
    public static final int[] LrcView = new int[] { R$attr.lrcAnimationDuration, R$attr.lrcCurrentTextColor, R$attr.lrcDividerHeight, R$attr.lrcLabel, R$attr.lrcNormalTextColor, R$attr.lrcNormalTextSize, R$attr.lrcPadding, R$attr.lrcPlayDrawable, R$attr.lrcTextGravity, R$attr.lrcTextSize, R$attr.lrcTimeTextColor, R$attr.lrcTimeTextSize, R$attr.lrcTimelineColor, R$attr.lrcTimelineHeight, R$attr.lrcTimelineTextColor };
    /**
     * Each index equals its element's position in the array. For example,
     * LrcView[LrcView_lrcLabel] is LrcView[3], which holds R$attr.lrcLabel, 2130771971.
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
    /**
     * Highest index, 14, which is one less than the array length of 15.
     */
    public static final int LrcView_lrcTimelineTextColor = 14;
}
