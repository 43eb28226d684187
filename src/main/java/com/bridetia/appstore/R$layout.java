/*
 * Single layout resource ID, for the capture activity.
 */
package com.bridetia.appstore;

public final class R$layout {
        public static final int activity_capture = 2131165184;
    }
