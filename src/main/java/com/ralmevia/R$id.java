/*
 * Nineteen view ID constants, consecutive from 2131034112 to 2131034130 and sorted by name. The
 * nine capture_ IDs come first and the rest follow alphabetically.
 */
package com.ralmevia;

/**
 * View ID constants for the capture screen; every value here must match the identically named
 * constant in com.galtevik.lib.R$id, since both packages share one numbering.
 */
public final class R$id {
    /**
     * Start of the run, and every later ID is this value plus its offset. For example, quit is the
     * sixteenth ID, so it is 2131034112 + 15 = 2131034127.
     */
    public static final int capture_bottom      = 2131034112;
    public static final int capture_container   = 2131034113;
    public static final int capture_crop_view    = 2131034114;
    public static final int capture_mask_bottom  = 2131034115;
    public static final int capture_mask_left   = 2131034116;
    public static final int capture_mask_right  = 2131034117;
    public static final int capture_mask_top    = 2131034118;
    public static final int capture_preview    = 2131034119;
    public static final int capture_scan_line   = 2131034120;
    public static final int center             = 2131034121;
    public static final int decode             = 2131034122;
    public static final int decode_failed      = 2131034123;
    public static final int decode_succeeded   = 2131034124;
    public static final int left               = 2131034125;
    public static final int light_button       = 2131034126;
    public static final int quit               = 2131034127;
    public static final int restart_preview     = 2131034128;
    public static final int return_scan_result  = 2131034129;
    /**
     * Ends the run at 2131034112 + 18, the nineteenth value.
     */
    public static final int right              = 2131034130;
}
