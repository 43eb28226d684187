/*
 * Holds one integer constant, lrc_animation_duration, equal to its com.ralmevia counterpart.
 */
package com.galtevik.lib;

public final class R$integer {
    public static final int lrc_animation_duration = 2131099648;
}
