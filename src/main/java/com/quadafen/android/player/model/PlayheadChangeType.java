package com.quadafen.android.player.model;

/**
 * How the playhead got from the start to the end of a PlayheadInterval.
 */
public enum PlayheadChangeType {
    Started,
    Advanced,
    Seeked,
    Stalled,
    Unstalled,
    Stopped
}
