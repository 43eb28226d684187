/*
 * Seven drawable constants from 2130968576 to 2130968582 in steps of one, and each name and value
 * reappears in com.ralmevia.R$drawable.
 */
package com.galtevik.lib;

public final class R$drawable {
    public static final int e = 2130968576;
    public static final int icon = 2130968577;
    public static final int line = 2130968578;
    public static final int lrc_play = 2130968579;
    public static final int shadow = 2130968580;
    public static final int zxing_code_bg = 2130968581;
    public static final int zxing_line = 2130968582;
}
