/*
 * Two string resource IDs: the app name and a zxing bar name.
 */
package com.bridetia.appstore;

public final class R$string {
        public static final int app_name = 2131230720;
        public static final int zxing_bar_name = 2131230721;
    }
