package com.quadafen.android.player.model;

import java.net.URI;

/**
 * A playable version of a stream: where it is, its type and its bitrate.
 */
public interface VMNRendition extends java.io.Serializable {
    URI getSource();

    /** MIME type, e.g. application/x-mpegURL. */
    String getType();

    /** Bits per second; 0 when unknown. */
    int getBitrate();

    String getCdn();
}
