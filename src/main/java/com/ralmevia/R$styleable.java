/*
 * Gathers the fifteen lrc attribute IDs into the LrcView array and labels each position with an
 * LrcView_ index, so an element is read as LrcView[LrcView_name]. The unqualified R$attr resolves
 * to com.ralmevia.R$attr, and the element order matches com.galtevik.lib.R$styleable.
 */
package com.ralmevia;

public final class R$styleable {
    /**
     * Element order sets the meaning of every LrcView_ index below, so inserting or moving an
     * entry shifts all indices after it.
     */
    public static final int[] LrcView = new int[] {
        R$attr.lrcAnimationDuration,
        R$attr.lrcCurrentTextColor,
        R$attr.lrcDividerHeight,
        R$attr.lrcLabel,
        R$attr.lrcNormalTextColor,
        R$attr.lrcNormalTextSize,
        R$attr.lrcPadding,
        R$attr.lrcPlayDrawable,
        R$attr.lrcTextGravity,
        R$attr.lrcTextSize,
        R$attr.lrcTimeTextColor,
        R$attr.lrcTimeTextSize,
        R$attr.lrcTimelineColor,
        R$attr.lrcTimelineHeight,
        R$attr.lrcTimelineTextColor
    };
    /**
     * Indices run from 0 to 14 in array order. For example, LrcView[9] is R$attr.lrcTextSize,
     * 2130771977.
     */
    public static final int LrcView_lrcAnimationDuration  = 0;
    public static final int LrcView_lrcCurrentTextColor    = 1;
    public static final int LrcView_lrcDividerHeight        = 2;
    public static final int LrcView_lrcLabel                = 3;
    public static final int LrcView_lrcNormalTextColor      = 4;
    public static final int LrcView_lrcNormalTextSize      = 5;
    public static final int LrcView_lrcPadding              = 6;
    public static final int LrcView_lrcPlayDrawable         = 7;
    public static final int LrcView_lrcTextGravity          = 8;
    public static final int LrcView_lrcTextSize             = 9;
    public static final int LrcView_lrcTimeTextColor       = 10;
    public static final int LrcView_lrcTimeTextSize        = 11;
    public static final int LrcView_lrcTimelineColor       = 12;
    public static final int LrcView_lrcTimelineHeight      = 13;
    /**
     * Last index, 14, one less than the array's fifteen elements.
     */
    public static final int LrcView_lrcTimelineTextColor   = 14;
}
