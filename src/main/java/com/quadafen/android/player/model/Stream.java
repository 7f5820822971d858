package com.quadafen.android.player.model;

/**
 * One stream (segment) of a content item, named by its MGID.
 */
public interface Stream extends ClipDescriptor {
    MGID getMgid();
}
