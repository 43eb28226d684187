/*
 * Two string IDs, app_name and zxing_bar_name, consecutive and equal to the library's R$string
 * values.
 */
package com.ralmevia;

public final class R$string {
    public static final int app_name      = 2131230720;
    public static final int zxing_bar_name = 2131230721;
}
