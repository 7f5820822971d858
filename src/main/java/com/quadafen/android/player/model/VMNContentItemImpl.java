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
    private final VMNContentItem.Builder b;
    private final List<Chapter> chapters;
    private final NavigableMap<TimePosition, ClipDescriptor> segments;
    private final List<AdPod> adPods;

    VMNContentItemImpl(VMNContentItem.Builder builder) {
        this.b = builder;
        this.chapters = Collections.unmodifiableList(new ArrayList<>(builder.chapters));
        final TreeMap<TimePosition, ClipDescriptor> map = new TreeMap<>(builder.streams);
        if (map.isEmpty()) {
            for (Chapter chapter : chapters) {
                if (chapter instanceof Stream) {
                    map.put(chapter.getInterval().start, chapter);
                }
            }
        }
        this.segments = Collections.unmodifiableNavigableMap(map);
        this.adPods = Collections.unmodifiableList(new ArrayList<>(builder.adPods));
    }

    @Override public String getId() { return b.mgid.asString(); }
    @Override public boolean isMovie() { return b.movie; }
    @Override public Optional<String> getTitle() { return Optional.ofNullable(b.title); }
    @Override public Chapter getChapter(int index) { return chapters.get(index); }
    @Override public int getChaptersCount() { return chapters.size(); }
    @Override public String getAppName() { return b.appName; }
    @Override public String getPlayerConfig() { return b.playerConfig; }
    @Override public boolean isPlaylist() { return b.type == Type.PLAYLIST; }
    @Override public boolean isFullEpisode() { return b.fullEpisode; }
    @Override public String getCdn() { return b.cdn; }
    @Override public MGID getMgid() { return b.mgid; }
    @Override public boolean isAuthRequired() { return b.authRequired; }
    @Override public Type getContentType() { return b.type; }
    @Override public String sessionToken() { return b.sessionToken; }
    @Override public String getChannelName() { return b.channelName; }
    @Override public boolean hasThumbnails() { return b.thumbnailsUrl != null && !b.thumbnailsUrl.isEmpty(); }
    @Override public String getFranchiseId() { return b.franchiseId; }
    @Override public String getSeriesTitle() { return b.seriesTitle; }
    @Override public String getEpisodeTitle() { return b.episodeTitle; }
    @Override public String getSource() { return b.source; }
    @Override public Integer getSeasonNumber() { return b.seasonNumber; }
    @Override public Integer getEpisodeAiringOrder() { return b.episodeAiringOrder; }
    @Override public List<String> getGenres() { return b.genres; }
    @Override public boolean isLive() { return b.live; }
    @Override public boolean isSeekable() { return !b.live; }
    @Override public boolean isSegmented() { return b.type.segmented; }
    @Override public NavigableMap<TimePosition, ? extends ClipDescriptor> getSegments() { return segments; }
    @Override public List<AdPod> getAdPods() { return adPods; }
    @Override public Optional<String> getEnableResumePlayback() { return Optional.ofNullable(b.enableResumePlayback); }
    @Override public Optional<String> getTmsEpisodeId() { return Optional.ofNullable(b.tmsEpisodeId); }

    @Override
    public Optional<Float> getExpectedDurationInSeconds() {
        if (b.live || chapters.isEmpty()) return Optional.empty();
        return Optional.of(TimePosition.secondsBetween(TimePosition.ZERO, chapters.get(chapters.size() - 1).getInterval().end));
    }

    @Override
    public Optional<PlayheadPosition> getEndPosition() {
        return getExpectedDurationInSeconds().transform(seconds ->
                PlayheadPosition.fromTimePosition(TimePosition.make(seconds), this));
    }

    @Override
    public Optional<Chapter> chapterContaining(TimePosition position) {
        for (Chapter chapter : chapters) {
            if (chapter.getInterval().contains(position)) return Optional.of(chapter);
        }
        return chapters.isEmpty() ? Optional.empty() : Optional.of(chapters.get(chapters.size() - 1));
    }

    @Override
    public Chapter findChapterByMgid(MGID mgid) {
        for (Chapter chapter : chapters) {
            if (chapter.getMgid().equals(mgid)) return chapter;
        }
        return null;
    }

    @Override
    public String toVerboseString() {
        return "VMNContentItem{" + b.mgid + ", " + b.type + ", chapters=" + chapters + ", adPods=" + adPods + "}";
    }

    @Override
    public String toString() {
        return "VMNContentItem{" + b.mgid + "}";
    }
}
