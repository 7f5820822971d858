package com.quadafen.android.player.model;

import com.quadafen.functional.Optional;
import com.quadafen.util.time.TimeInterval;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * One chapter of a content item: where it lies in the item and its metadata.
 */
public interface Chapter {
    MGID getMgid();

    String getId();

    Optional<Float> getExpectedDurationInSeconds();

    /** @deprecated use {@link #getInterval()}. */
    @Deprecated
    long getStartOffset();

    Set<Beacon> getBeacons();

    TimeInterval getInterval();

    /** One-based. */
    int getSequence();

    /** Zero-based. */
    int getSequenceIndex();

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

    String toVerboseString();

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
