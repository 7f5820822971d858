package com.quadafen.android.player.model;

import com.quadafen.util.time.TimePosition;

import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.TreeSet;

/**
 * One stream (segment) of a content item, named by its MGID.
 */
public interface Stream extends ClipDescriptor, StreamDescriptor {
    MGID getMgid();

    boolean isLive();

    /** Positions in the stream where ads may be inserted. */
    default NavigableSet<TimePosition> getCuePoints() {
        return Collections.unmodifiableNavigableSet(new TreeSet<>());
    }

    /** Caption files loaded beside the stream. */
    default List<URI> getSideLoadedCaptions() {
        return Collections.emptyList();
    }

    /**
     * The position in this stream that shows the given content position; the same position for a
     * stream that starts the content and holds no stitched ads.
     */
    default TimePosition streamPositionForContentPosition(TimePosition contentPosition) {
        return contentPosition;
    }

    /** The inverse of {@link #streamPositionForContentPosition}. */
    default TimePosition contentPositionForStreamPosition(TimePosition streamPosition) {
        return streamPosition;
    }
}
