package com.welvaria.songplayer;

public final class R {
}
