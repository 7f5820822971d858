/*
 * Records one playhead move as a pair of positions plus the kind of change, and measures its
 * length against a content item.
 */
package com.quadafen.android.player.model;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

/**
 * The playhead's move from one position to another, and how it moved.
 */
public class PlayheadInterval {
    private final PlayheadPosition from;
    private final PlayheadPosition to;
    private final PlayheadChangeType changeType;

    public PlayheadInterval(PlayheadPosition from, PlayheadPosition to, PlayheadChangeType changeType) {
        this.from = from;
        this.to = to;
        this.changeType = changeType;
    }

    public static PlayheadInterval interval(PlayheadPosition from, PlayheadPosition to, PlayheadChangeType changeType) {
        return new PlayheadInterval(from, to, changeType);
    }

    public PlayheadPosition getFrom() {
        return from;
    }

    public PlayheadPosition getTo() {
        return to;
    }

    public PlayheadChangeType getType() {
        return changeType;
    }

    /** How far the playhead moved, in the item's absolute time. */
    public long getLength(VMNContentItem item, TimeUnit unit) {
        // Both ends are made absolute first so indexed positions can be compared; the result is
        // signed, to minus from, so a seek from 60 s back to 20 s gives -40 s. With a null item,
        // an indexed end counts its offset alone.
        return from.asAbsolute(item).distance(to.asAbsolute(item), unit);
    }

    @NonNull
    @Override
    public String toString() {
        return "PlayheadInterval(" + from + " -> " + to + ", " + changeType + ")";
    }
}
