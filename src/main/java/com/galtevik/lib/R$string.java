/*
 * Two string constants, app_name and zxing_bar_name, one apart and matching com.ralmevia.R$string.
 */
package com.galtevik.lib;

public final class R$string {
    public static final int app_name = 2131230720;
    public static final int zxing_bar_name = 2131230721;
}
