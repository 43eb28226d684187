/*
 * One integer constant, lrc_animation_duration, valued as in com.galtevik.lib.R$integer.
 */
package com.ralmevia;

public final class R$integer {
    public static final int lrc_animation_duration = 2131099648;
}
