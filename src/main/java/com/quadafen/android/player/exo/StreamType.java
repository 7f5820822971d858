package com.quadafen.android.player.exo;

/**
 * The kind of media a stream's source is.
 */
public enum StreamType {
    HLS,
    DASH,
    PROGRESSIVE
}
