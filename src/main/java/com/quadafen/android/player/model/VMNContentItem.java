package com.quadafen.android.player.model;

import com.quadafen.functional.Optional;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.time.TimeInterval;
import com.quadafen.util.time.TimePosition;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;

/**
 * A content item the player plays: its chapters, its segments (streams) laid out in time and its
 * metadata.
 */
public interface VMNContentItem extends ContentDescriptor {

    /** How the item is made up; segmented items play their chapters as separate streams. */
    enum Type {
        SINGLE_CLIP("single clip", false),
        STITCHED_CLIP("stitched clip", false),
        STITCHED_EPISODE("stitched episode", false),
        MONOLITHIC_EPISODE("monolithic episode", false),
        PLAYLIST("playlist", true),
        LIVESTREAM("livestream", false);

        public final String label;
        public final boolean segmented;

        Type(String label, boolean segmented) {
            this.label = label;
            this.segmented = segmented;
        }
    }

    boolean isMovie();

    Optional<String> getTitle();

    Chapter getChapter(int index);

    int getChaptersCount();

    String getAppName();

    boolean isPlaylist();

    boolean isFullEpisode();

    String getCdn();

    MGID getMgid();

    boolean isAuthRequired();

    /** @deprecated the end of the last chapter is the end. */
    @Deprecated
    Optional<PlayheadPosition> getEndPosition();

    Type getContentType();

    String sessionToken();

    String getChannelName();

    Optional<Chapter> chapterContaining(TimePosition position);

    Chapter findChapterByMgid(MGID mgid);

    boolean hasThumbnails();

    String getFranchiseId();

    String getSeriesTitle();

    String getEpisodeTitle();

    String getSource();

    Integer getSeasonNumber();

    Integer getEpisodeAiringOrder();

    List<String> getGenres();

    String toVerboseString();

    /** "true" when playback may resume where the viewer left off; empty when not stated. */
    default Optional<String> getEnableResumePlayback() {
        return Optional.empty();
    }

    /** The TMS id of the episode, when known. */
    default Optional<String> getTmsEpisodeId() {
        return Optional.empty();
    }

    @Override
    default TimePosition getStartPosition() {
        return TimePosition.ZERO;
    }

    @Override
    default PropertyProvider getExtensionData() {
        return PropertyProvider.EMPTY;
    }

    @Override
    default boolean isAd() {
        return false;
    }

    @Override
    default boolean isDvr() {
        return false;
    }

    /** Items other than live streams take inserted ads. */
    default boolean isEligibleForAdInsertion() {
        return !isLive();
    }

    /** The segments that are streams, in time order. */
    default List<Stream> getStreams() {
        List<Stream> streams = new ArrayList<>();
        for (ClipDescriptor segment : getSegments().values()) {
            if (segment instanceof Stream) streams.add((Stream) segment);
        }
        return streams;
    }

    /** The stream whose bounds contain the position. */
    default Optional<Stream> streamContaining(TimePosition position) {
        for (Stream stream : getStreams()) {
            if (boundsFor(stream).contains(position)) return Optional.of(stream);
        }
        return Optional.empty();
    }

    /** From the stream's start in the segments to the next segment's start (or the item's end). */
    @Override
    default TimeInterval boundsFor(Stream stream) {
        NavigableMap<TimePosition, ? extends ClipDescriptor> segments = getSegments();
        for (Map.Entry<TimePosition, ? extends ClipDescriptor> entry : segments.entrySet()) {
            if (entry.getValue() != stream) continue;
            TimePosition next = segments.higherKey(entry.getKey());
            if (next != null) return TimeInterval.make(entry.getKey(), next);
            Float seconds = stream.getExpectedDurationInSeconds().orElse(0f);
            return TimeInterval.make(entry.getKey(), seconds == null ? 0f : seconds);
        }
        return TimeInterval.make(TimePosition.ZERO, TimePosition.ZERO);
    }

    @Override
    default TimeInterval boundsFor(Chapter chapter) {
        return chapter.getInterval();
    }

    /** Position of the chapter in this item, or -1. */
    default int getIndexOfChapter(Chapter chapter) {
        for (int i = 0; i < getChaptersCount(); i++) {
            if (getChapter(i).equals(chapter)) return i;
        }
        return -1;
    }
}
