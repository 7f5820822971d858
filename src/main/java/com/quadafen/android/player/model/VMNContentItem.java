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

    /**
     * How the item is made up; a segmented item is one timeline made of its segments (a stitched
     * item's chapters), which its controls show and seek as a whole.
     */
    enum Type {
        SINGLE_CLIP("single clip", false, false),
        STITCHED_CLIP("stitched clip", true, false),
        STITCHED_EPISODE("stitched episode", true, false),
        MONOLITHIC_EPISODE("monolithic episode", false, false),
        PLAYLIST("playlist", true, false),
        LIVESTREAM("livestream", false, true);

        public final String label;
        public final boolean segmented;
        public final boolean live;

        Type(String label, boolean segmented, boolean live) {
            this.label = label;
            this.segmented = segmented;
            this.live = live;
        }
    }

    /**
     * Collects what the loaders read about an item; build() makes the item.
     */
    final class Builder {
        final MGID mgid;
        Type type = Type.SINGLE_CLIP;
        String title;
        String appName = "";
        String playerConfig = "{}";
        String cdn = "";
        boolean authRequired;
        boolean movie;
        boolean fullEpisode;
        boolean live;
        String sessionToken;
        String channelName;
        String thumbnailsUrl;
        String franchiseId;
        String seriesTitle;
        String episodeTitle;
        String source;
        Integer seasonNumber;
        Integer episodeAiringOrder;
        String enableResumePlayback;
        String tmsEpisodeId;
        List<String> genres = new ArrayList<>();
        final List<Chapter> chapters = new ArrayList<>();
        final java.util.TreeMap<TimePosition, ClipDescriptor> streams = new java.util.TreeMap<>();
        final List<AdPod> adPods = new ArrayList<>();

        public Builder(MGID mgid) {
            this.mgid = mgid;
        }

        public Builder type(Type type) { this.type = type; return this; }
        public Builder title(String title) { this.title = title; return this; }
        public Builder appName(String appName) { this.appName = appName; return this; }
        public Builder playerConfig(String playerConfig) { this.playerConfig = playerConfig; return this; }
        public Builder cdn(String cdn) { this.cdn = cdn; return this; }
        public Builder authRequired(boolean authRequired) { this.authRequired = authRequired; return this; }
        public Builder movie(boolean movie) { this.movie = movie; return this; }
        public Builder fullEpisode(boolean fullEpisode) { this.fullEpisode = fullEpisode; return this; }
        public Builder live(boolean live) { this.live = live; return this; }
        public Builder sessionToken(String sessionToken) { this.sessionToken = sessionToken; return this; }
        public Builder channelName(String channelName) { this.channelName = channelName; return this; }
        public Builder thumbnailsUrl(String thumbnailsUrl) { this.thumbnailsUrl = thumbnailsUrl; return this; }
        public Builder franchiseId(String franchiseId) { this.franchiseId = franchiseId; return this; }
        public Builder seriesTitle(String seriesTitle) { this.seriesTitle = seriesTitle; return this; }
        public Builder episodeTitle(String episodeTitle) { this.episodeTitle = episodeTitle; return this; }
        public Builder source(String source) { this.source = source; return this; }
        public Builder seasonNumber(Integer seasonNumber) { this.seasonNumber = seasonNumber; return this; }
        public Builder episodeAiringOrder(Integer order) { this.episodeAiringOrder = order; return this; }
        public Builder enableResumePlayback(String enable) { this.enableResumePlayback = enable; return this; }
        public Builder tmsEpisodeId(String tmsEpisodeId) { this.tmsEpisodeId = tmsEpisodeId; return this; }
        public Builder genres(List<String> genres) { this.genres = genres; return this; }
        public Builder chapter(Chapter chapter) { this.chapters.add(chapter); return this; }
        /** A stream starting at the position; without any, each chapter plays its own stream. */
        public Builder stream(TimePosition start, Stream stream) { this.streams.put(start, stream); return this; }
        public Builder adPod(AdPod adPod) { this.adPods.add(adPod); return this; }

        public VMNContentItem build() {
            return new VMNContentItemImpl(this);
        }
    }

    boolean isMovie();

    Optional<String> getTitle();

    Chapter getChapter(int index);

    int getChaptersCount();

    String getAppName();

    /** The player configuration document the item was loaded with (JSON); empty for items built without one. */
    default String getPlayerConfig() { return "{}"; }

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

    /** The ad breaks stitched into the item's streams, in content time. */
    default List<AdPod> getAdPods() {
        return java.util.Collections.emptyList();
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
