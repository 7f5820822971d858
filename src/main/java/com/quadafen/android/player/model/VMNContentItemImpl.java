/*
 * Builds a content item from a builder and answers playback questions about it. The constructor
 * copies the builder's chapters and ad pods into unmodifiable lists. It also builds a
 * start-ordered segment map, using the builder's streams or, when there are none, the chapters
 * that are streams. Most getters read the kept builder on every call, so later changes to builder
 * fields show through them, while chapters, segments and ad pods stay as copied. Duration, end
 * position and chapter lookup all work from the chapter list, taking the last chapter's end as the
 * content's end.
 */
package com.quadafen.android.player.model;

import com.quadafen.functional.Optional;
import com.quadafen.util.time.TimePosition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * The content item that {@link VMNContentItem.Builder} makes: chapters in play order, each with
 * its stream unless the builder was given streams of its own.
 */
final class VMNContentItemImpl implements VMNContentItem {
    /**
     * Kept whole rather than copied field by field, because most getters read it on each call.
     */
    private final VMNContentItem.Builder builder;
    private final List<Chapter> chapters;
    /**
     * Backed by a TreeMap, so entries iterate in ascending start order and floor or ceiling
     * lookups by position work.
     */
    private final NavigableMap<TimePosition, ClipDescriptor> segments;
    private final List<AdPod> adPods;

    VMNContentItemImpl(VMNContentItem.Builder builder) {
        this.builder = builder;
        this.chapters = Collections.unmodifiableList(new ArrayList<>(builder.chapters));
        // The builder's streams win. The chapter fallback below runs only when the builder gave no
        // streams at all.
        final TreeMap<TimePosition, ClipDescriptor> map = new TreeMap<>(builder.streams);
        if (map.isEmpty()) {
            for (Chapter chapter : chapters) {
                if (chapter instanceof Stream) {
                    // put replaces an equal key, so of two stream chapters with the same start
                    // only the later one in list order remains.
                    map.put(chapter.getInterval().start, chapter);
                }
            }
        }
        this.segments = Collections.unmodifiableNavigableMap(map);
        this.adPods = Collections.unmodifiableList(new ArrayList<>(builder.adPods));
    }

    @Override public String getId() { return builder.mgid.asString(); }
    @Override public boolean isMovie() { return builder.movie; }
    @Override public Optional<String> getTitle() { return Optional.ofNullable(builder.title); }
    @Override public Chapter getChapter(int index) { return chapters.get(index); }
    @Override public int getChaptersCount() { return chapters.size(); }
    @Override public String getAppName() { return builder.appName; }
    @Override public String getPlayerConfig() { return builder.playerConfig; }
    @Override public boolean isPlaylist() { return builder.type == Type.PLAYLIST; }
    @Override public boolean isFullEpisode() { return builder.fullEpisode; }
    @Override public String getCdn() { return builder.cdn; }
    @Override public MGID getMgid() { return builder.mgid; }
    @Override public boolean isAuthRequired() { return builder.authRequired; }
    @Override public Type getContentType() { return builder.type; }
    @Override public String sessionToken() { return builder.sessionToken; }
    @Override public String getChannelName() { return builder.channelName; }
    /**
     * A null URL and an empty URL both count as no thumbnails.
     */
    @Override public boolean hasThumbnails() { return builder.thumbnailsUrl != null && !builder.thumbnailsUrl.isEmpty(); }
    @Override public String getFranchiseId() { return builder.franchiseId; }
    @Override public String getSeriesTitle() { return builder.seriesTitle; }
    @Override public String getEpisodeTitle() { return builder.episodeTitle; }
    @Override public String getSource() { return builder.source; }
    @Override public Integer getSeasonNumber() { return builder.seasonNumber; }
    @Override public Integer getEpisodeAiringOrder() { return builder.episodeAiringOrder; }
    @Override public List<String> getGenres() { return builder.genres; }
    @Override public boolean isLive() { return builder.live; }
    /**
     * Seekability is simply the negation of live; no other property affects it.
     */
    @Override public boolean isSeekable() { return !builder.live; }
    @Override public boolean isSegmented() { return builder.type.segmented; }
    @Override public NavigableMap<TimePosition, ? extends ClipDescriptor> getSegments() { return segments; }
    @Override public List<AdPod> getAdPods() { return adPods; }
    @Override public Optional<String> getEnableResumePlayback() { return Optional.ofNullable(builder.enableResumePlayback); }
    @Override public Optional<String> getTmsEpisodeId() { return Optional.ofNullable(builder.tmsEpisodeId); }

    @Override
    public Optional<Float> getExpectedDurationInSeconds() {
        // Empty for live items and for items with no chapters. Otherwise it is the last chapter's
        // end measured from zero: for example, chapters ending at 60 s and 150 s give 150.0. This
        // relies on the list being in play order.
        if (builder.live || chapters.isEmpty()) return Optional.empty();
        return Optional.of(TimePosition.secondsBetween(TimePosition.ZERO, chapters.get(chapters.size() - 1).getInterval().end));
    }

    @Override
    public Optional<PlayheadPosition> getEndPosition() {
        // Empty exactly when the expected duration is empty. Otherwise the seconds become a time
        // position again and then a playhead position for this item.
        return getExpectedDurationInSeconds().transform(seconds ->
                PlayheadPosition.fromTimePosition(TimePosition.make(seconds), this));
    }

    @Override
    public Optional<Chapter> chapterContaining(TimePosition position) {
        // The first match wins, so overlapping intervals resolve to the earlier chapter in list
        // order.
        for (Chapter chapter : chapters) {
            if (chapter.getInterval().contains(position)) return Optional.of(chapter);
        }
        // A position in no chapter, such as one past the end, falls back to the last chapter; only
        // an empty list gives empty.
        return chapters.isEmpty() ? Optional.empty() : Optional.of(chapters.get(chapters.size() - 1));
    }

    @Override
    public Chapter findChapterByMgid(MGID mgid) {
        for (Chapter chapter : chapters) {
            // Returns the first chapter whose MGID equals the argument, or null rather than an
            // Optional when none does.
            if (chapter.getMgid().equals(mgid)) return chapter;
        }
        return null;
    }

    @Override
    public String toVerboseString() {
        return "VMNContentItem{" + builder.mgid + ", " + builder.type + ", chapters=" + chapters + ", adPods=" + adPods + "}";
    }

    @Override
    public String toString() {
        // Only the MGID is shown here; toVerboseString adds the type, the chapters and the ad
        // pods.
        return "VMNContentItem{" + builder.mgid + "}";
    }
}
