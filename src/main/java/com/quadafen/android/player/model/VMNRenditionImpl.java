/*
 * Immutable value holding a rendition's source URI, MIME type, bitrate and CDN name, with a shared
 * NO_RENDITION instance for when there is none.
 */
package com.quadafen.android.player.model;

import java.net.URI;

public final class VMNRenditionImpl implements VMNRendition {
    /** No rendition: empty source. */
    public static final VMNRendition NO_RENDITION = new VMNRenditionImpl(URI.create(""), "", 0, "");

    private final URI source;
    private final String type;
    private final int bitrate;
    private final String cdn;

    /**
     * Values are stored as given, without checks, so nulls reach the getters and toString
     * unchanged.
     */
    public VMNRenditionImpl(URI source, String type, int bitrate, String cdn) {
        this.source = source;
        this.type = type;
        this.bitrate = bitrate;
        this.cdn = cdn;
    }

    @Override public URI getSource() { return source; }
    @Override public String getType() { return type; }
    @Override public int getBitrate() { return bitrate; }
    @Override public String getCdn() { return cdn; }

    @Override
    public String toString() {
        return "VMNRendition{" + source + ", " + type + ", " + bitrate + ", " + cdn + "}";
    }
}
