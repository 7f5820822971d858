/*
 * Declares the player's read-only view of a playable item: its id, start position, extension data,
 * expected duration, its segments keyed by time, the bounds a stream or chapter takes in it, and
 * flags for ad, DVR, live, seekable and segmented. EMPTY is one shared instance that answers every
 * query with an empty string, zero, an empty value or false.
 */
package com.quadafen.android.player.model;

import com.quadafen.functional.Optional;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.time.TimeInterval;
import com.quadafen.util.time.TimePosition;

import java.util.Collections;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * Something the player plays: content or an ad break, made of segments laid out in time.
 */
public interface ContentDescriptor {

    /** Describes nothing: no id, no segments. */
    ContentDescriptor EMPTY = new ContentDescriptor() {
        @Override public String getId() { return ""; }
        @Override public TimePosition getStartPosition() { return TimePosition.ZERO; }
        @Override public PropertyProvider getExtensionData() { return PropertyProvider.EMPTY; }
        @Override public Optional<Float> getExpectedDurationInSeconds() { return Optional.empty(); }
        @Override public NavigableMap<TimePosition, ? extends ClipDescriptor> getSegments() {
            // A new empty map is built on each call and wrapped unmodifiable, so no caller can add
            // segments to the shared EMPTY instance.
            return Collections.unmodifiableNavigableMap(new TreeMap<TimePosition, ClipDescriptor>());
        }
        // Both bounds queries ignore their argument and answer a zero-length interval at zero.
        @Override public TimeInterval boundsFor(Stream stream) { return TimeInterval.make(TimePosition.ZERO, TimePosition.ZERO); }
        @Override public TimeInterval boundsFor(Chapter chapter) { return TimeInterval.make(TimePosition.ZERO, TimePosition.ZERO); }
        @Override public boolean isAd() { return false; }
        @Override public boolean isDvr() { return false; }
        @Override public boolean isLive() { return false; }
        @Override public boolean isSeekable() { return false; }
        @Override public boolean isSegmented() { return false; }
    };

    String getId();

    TimePosition getStartPosition();

    PropertyProvider getExtensionData();

    Optional<Float> getExpectedDurationInSeconds();

    /**
     * Sorted by key; VMNContentItem.boundsFor reads each key as a segment's start and the next
     * higher key as its end.
     */
    NavigableMap<TimePosition, ? extends ClipDescriptor> getSegments();

    TimeInterval boundsFor(Stream stream);

    TimeInterval boundsFor(Chapter chapter);

    boolean isAd();

    boolean isDvr();

    boolean isLive();

    boolean isSeekable();

    boolean isSegmented();
}
