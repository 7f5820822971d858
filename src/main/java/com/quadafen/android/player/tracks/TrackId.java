package com.quadafen.android.player.tracks;

/**
 * Names one track of the legacy player: its type, the group it belongs to and its index in the
 * group.
 */
public final class TrackId {
    public final Track.Type type;
    public final int groupIndex;
    public final int trackIndex;

    public TrackId(Track.Type type, int groupIndex, int trackIndex) {
        this.type = type;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TrackId)) return false;
        TrackId other = (TrackId) o;
        return type == other.type && groupIndex == other.groupIndex && trackIndex == other.trackIndex;
    }

    @Override
    public int hashCode() {
        return (type.hashCode() * 31 + groupIndex) * 31 + trackIndex;
    }

    @Override
    public String toString() {
        return "TrackId{" + type + ", " + groupIndex + ", " + trackIndex + "}";
    }
}
