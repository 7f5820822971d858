/*
 * Describes one chapter of a content item. Implementers supply the mgid, start offset, beacons,
 * liveness and optional metadata. The defaults derive the interval from the start offset and
 * expected duration, number the chapter as sequence 1, and return empty values for extension data,
 * owner, artist and the two string maps.
 */
package com.quadafen.android.player.model;

import com.quadafen.functional.Optional;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.time.TimeInterval;
import com.quadafen.util.time.TimePosition;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * One chapter of a content item: where it lies in the item and its metadata.
 */
public interface Chapter extends ClipDescriptor {
    MGID getMgid();

    /** @deprecated use {@link #getInterval()}. */
    @Deprecated
    long getStartOffset();

    Set<Beacon> getBeacons();

    /** From the start offset for the expected duration (none when unknown). */
    default TimeInterval getInterval() {
        // The start offset is read as milliseconds. An unknown expected duration passes 0f, so
        // offset 90000 with no duration gives an interval that starts at 90 s and has no length.
        return TimeInterval.make(TimePosition.make(getStartOffset(), TimeUnit.MILLISECONDS),
                getExpectedDurationInSeconds().orElse(0f));
    }

    /** One-based. */
    default int getSequence() {
        return 1;
    }

    /** Zero-based. */
    default int getSequenceIndex() {
        // Always one less than getSequence, so the default gives index 0; overriding getSequence
        // moves this along with it.
        return getSequence() - 1;
    }

    boolean isLive();

    Optional<String> getContentType();

    Optional<String> getFranchise();

    Optional<String> getSeasonN();

    Optional<String> getEpisodeN();

    Optional<String> getContentDescriptor();

    Optional<String> getTitle();

    Optional<String> getAirDate();

    Optional<String> getLinearPubDate();

    Optional<Boolean> isDigitalExclusive();

    @Override
    default PropertyProvider getExtensionData() {
        return PropertyProvider.EMPTY;
    }

    default Optional<String> getOwnerOrg() {
        return Optional.empty();
    }

    default Optional<String> getArtist() {
        return Optional.empty();
    }

    default Map<String, String> getCustomFieldsData() {
        return Collections.emptyMap();
    }

    default Map<String, String> getMediaGroupSchemeCategories() {
        return Collections.emptyMap();
    }
}
