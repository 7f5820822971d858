/*
 * Immutable value for one rendition, holding its bitrate, frame width and height, and codecs
 * string; toString prints these as width x height, then the bitrate after an @, then the codecs.
 */
package com.quadafen.android.player;

/**
 * One video quality of a stream: its bitrate and frame size.
 */
public final class RenditionFormat {
    public final int bitrate;
    public final int width;
    public final int height;
    public final String codecs;

    public RenditionFormat(int bitrate, int width, int height, String codecs) {
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.codecs = codecs;
    }

    @Override
    public String toString() {
        return "RenditionFormat{" + width + "x" + height + " @" + bitrate + ", " + codecs + "}";
    }
}
