package com.quadafen.android.player.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

    /**
     * Null when either end is missing.
     */
    @Nullable
    public static PlayheadInterval interval(PlayheadPosition from, PlayheadPosition to, PlayheadChangeType changeType) {
        if (from == null || to == null || changeType == null) return null;
        return new PlayheadInterval(from, to, changeType);
    }

    public PlayheadPosition getFrom() {
        return from;
    }

    public PlayheadPosition getTo() {
        return to;
    }

    public PlayheadChangeType getChangeType() {
        return changeType;
    }

    @NonNull
    @Override
    public String toString() {
        return "PlayheadInterval(" + from + " -> " + to + ", " + changeType + ")";
    }
}
