package com.quadafen.android.player.model;

/**
 * Something with a rendition to play.
 */
public interface StreamDescriptor {
    VMNRendition getRendition();
}
