/*
 * Two consecutive style resource IDs, AppTheme and WatchSwipe.
 */
package com.bridetia.appstore;

public final class R$style {
        public static final int AppTheme = 2131296256;
        public static final int WatchSwipe = 2131296257;
    }
