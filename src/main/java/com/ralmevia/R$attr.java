/*
 * Fifteen attribute constants, 2130771968 through 2130771982 one apart, equal field for field to
 * com.galtevik.lib.R$attr. This package's R$styleable fills its LrcView array from them.
 */
package com.ralmevia;

public final class R$attr {
    /**
     * Base of the run. For example, lrcLabel is the fourth field, so it is 2130771968 + 3 =
     * 2130771971, the same as in the library copy.
     */
    public static final int lrcAnimationDuration = 2130771968;
    public static final int lrcCurrentTextColor = 2130771969;
    public static final int lrcDividerHeight   = 2130771970;
    public static final int lrcLabel           = 2130771971;
    public static final int lrcNormalTextColor = 2130771972;
    public static final int lrcNormalTextSize  = 2130771973;
    public static final int lrcPadding         = 2130771974;
    public static final int lrcPlayDrawable    = 2130771975;
    public static final int lrcTextGravity     = 2130771976;
    public static final int lrcTextSize        = 2130771977;
    public static final int lrcTimeTextColor   = 2130771978;
    public static final int lrcTimeTextSize    = 2130771979;
    public static final int lrcTimelineColor   = 2130771980;
    public static final int lrcTimelineHeight  = 2130771981;
    public static final int lrcTimelineTextColor = 2130771982;
}
