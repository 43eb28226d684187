/*
 * Holds one layout constant, activity_capture, with the same value as in com.ralmevia.R$layout.
 */
package com.galtevik.lib;

public final class R$layout {
    public static final int activity_capture = 2131165184;
}
