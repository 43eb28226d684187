/*
 * Single layout constant, activity_capture, with the same value as com.galtevik.lib.R$layout.
 */
package com.ralmevia;

public final class R$layout {
    public static final int activity_capture = 2131165184;
}
