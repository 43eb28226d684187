/*
 * Single integer resource ID for the lrc animation duration.
 */
package com.bridetia.appstore;

public final class R$integer {
        public static final int lrc_animation_duration = 2131099648;
    }
