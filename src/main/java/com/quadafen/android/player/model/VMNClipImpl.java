/*
 * Holds an immutable clip assembled through the generic Builder: the constructor copies the
 * builder's caption list, cue-point set, stitched-ad list and beacon set into unmodifiable
 * containers, and most getters return fields, wrapping nullable metadata in Optional. The working
 * logic is the pair of position mappings, which convert between content time on the item's
 * timeline and stream time that starts at zero at the clip's start and includes stitched ad time.
 * Equality takes the MGID and interval, the hash only the MGID.
 */
package com.quadafen.android.player.model;

import com.quadafen.functional.Optional;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.time.TimeInterval;
import com.quadafen.util.time.TimePosition;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

/**
 * A clip of the legacy player's content: one chapter, played from its own stream (rendition). Its
 * interval places it in the content; the stream starts at the interval's start unless stitched
 * ads (ad pods) sit before a position, which shift the stream position by their length.
 */
public class VMNClipImpl implements Chapter, Stream {
    private static final long serialVersionUID = 1L;

    private final String id;
    private final MGID mgid;
    private final int sequence;
    /**
     * Place of the clip on the content timeline; its start is stream time zero and its length
     * gives the expected duration.
     */
    private final TimeInterval interval;
    private final boolean live;
    private final VMNRendition rendition;
    private final String mediagenUrl;
    private final List<URI> sideLoadedCaptions;
    /**
     * Sorted and free of duplicates, as a TreeSet.
     */
    private final NavigableSet<TimePosition> cuePoints;
    /**
     * Ad intervals on the same content timeline as interval, kept in the order added; the inverse
     * mapping adds earlier entries' lengths to each ad's start, so it relies on them being added
     * in ascending start order.
     */
    private final List<TimeInterval> stitchedAds;
    /**
     * Keeps insertion order and holds each equal beacon once.
     */
    private final Set<Beacon> beacons;
    private final String title;
    private final String franchise;
    private final String contentType;
    private final String airDate;
    private final String linearPubDate;
    private final Boolean digitalExclusive;
    private final String seasonN;
    private final String episodeN;
    private final String contentDescriptor;
    private final String ownerOrg;
    private final String artist;
    private final Map<String, String> customFieldsData;
    /**
     * Transient, so it is null after Java deserialization; getExtensionData then returns
     * PropertyProvider.EMPTY.
     */
    private final transient Properties extensionData;

    protected VMNClipImpl(Builder<?> builder) {
        id = builder.id;
        mgid = builder.mgid;
        sequence = builder.sequence;
        interval = builder.interval;
        live = builder.live;
        rendition = builder.rendition;
        mediagenUrl = builder.mediagenUrl;
        // Copies, so adding to the builder after build() does not change this clip.
        sideLoadedCaptions = Collections.unmodifiableList(new ArrayList<>(builder.sideLoadedCaptions));
        cuePoints = Collections.unmodifiableNavigableSet(new TreeSet<>(builder.cuePoints));
        stitchedAds = Collections.unmodifiableList(new ArrayList<>(builder.stitchedAds));
        beacons = Collections.unmodifiableSet(new LinkedHashSet<>(builder.beacons));
        title = builder.title;
        franchise = builder.franchise;
        contentType = builder.contentType;
        airDate = builder.airDate;
        linearPubDate = builder.linearPubDate;
        digitalExclusive = builder.digitalExclusive;
        seasonN = builder.seasonN;
        episodeN = builder.episodeN;
        contentDescriptor = builder.contentDescriptor;
        ownerOrg = builder.ownerOrg;
        artist = builder.artist;
        // Wraps the builder's map without copying, so this view shows later changes made to that
        // map.
        customFieldsData = Collections.unmodifiableMap(builder.customFieldsData);
        extensionData = builder.extensionData;
    }

    @Override public String getId() { return id; }
    @Override public MGID getMgid() { return mgid; }
    @Override public int getSequence() { return sequence; }
    @Override public TimeInterval getInterval() { return interval; }
    @Override public boolean isLive() { return live; }
    @Override public VMNRendition getRendition() { return rendition; }
    @Override public Optional<String> getMediagenURL() { return Optional.ofNullable(mediagenUrl); }
    @Override public List<URI> getSideLoadedCaptions() { return sideLoadedCaptions; }
    @Override public NavigableSet<TimePosition> getCuePoints() { return cuePoints; }
    @Override public Set<Beacon> getBeacons() { return beacons; }
    /**
     * Metadata left unset on the builder is null and comes back as an empty Optional.
     */
    @Override public Optional<String> getTitle() { return Optional.ofNullable(title); }
    @Override public Optional<String> getFranchise() { return Optional.ofNullable(franchise); }
    @Override public Optional<String> getContentType() { return Optional.ofNullable(contentType); }
    @Override public Optional<String> getAirDate() { return Optional.ofNullable(airDate); }
    @Override public Optional<String> getLinearPubDate() { return Optional.ofNullable(linearPubDate); }
    @Override public Optional<Boolean> isDigitalExclusive() { return Optional.ofNullable(digitalExclusive); }
    @Override public Optional<String> getSeasonN() { return Optional.ofNullable(seasonN); }
    @Override public Optional<String> getEpisodeN() { return Optional.ofNullable(episodeN); }
    @Override public Optional<String> getContentDescriptor() { return Optional.ofNullable(contentDescriptor); }
    @Override public Optional<String> getOwnerOrg() { return Optional.ofNullable(ownerOrg); }
    @Override public Optional<String> getArtist() { return Optional.ofNullable(artist); }
    @Override public Map<String, String> getCustomFieldsData() { return customFieldsData; }
    @Override public PropertyProvider getExtensionData() { return extensionData == null ? PropertyProvider.EMPTY : extensionData; }

    @Override
    public Optional<Float> getExpectedDurationInSeconds() {
        // Always present: a zero-length interval gives zero seconds.
        return Optional.of(TimePosition.secondsBetween(interval.start, interval.end));
    }

    @SuppressWarnings("deprecation")
    @Override
    public long getStartOffset() {
        // Milliseconds from zero to the clip's start, e.g. 90000 for a clip starting at 90 s.
        return TimePosition.timeBetween(TimePosition.ZERO, interval.start, TimeUnit.MILLISECONDS);
    }

    /**
     * Stream time runs from 0 at the clip's start and includes the stitched ads before the
     * position.
     */
    @Override
    public TimePosition streamPositionForContentPosition(TimePosition contentPosition) {
        // Example: clip starting at 100 s, stitched ads at 100 s for 30 s and at 160 s for 15 s.
        // Content 170 s gives offset 70000 ms; both ads start at or before it (offsets 0 and
        // 60000), so 30000 and 15000 are added and the stream position is 115 s. An ad starting
        // exactly at the position counts, so the result lands after that ad.
        long ms = TimePosition.timeBetween(interval.start, contentPosition, TimeUnit.MILLISECONDS);
        // Ad starts are compared with this unshifted content offset, not the running total,
        // because they are in content time.
        final long contentMs = ms;
        for (TimeInterval ad : stitchedAds) {
            if (TimePosition.timeBetween(interval.start, ad.start, TimeUnit.MILLISECONDS) <= contentMs) {
                ms += ad.durationIn(TimeUnit.MILLISECONDS);
            }
        }
        // A content position before the clip's start gives a negative offset, clamped to stream
        // time zero.
        return TimePosition.make(Math.max(0L, ms), TimeUnit.MILLISECONDS);
    }

    @Override
    public TimePosition contentPositionForStreamPosition(TimePosition streamPosition) {
        // Same example run backwards: stream 115 s removes 30000 for the first ad, then finds the
        // second at 60000 + 30000 = 90000 ms, wholly passed, and removes 15000, giving 100 s + 70
        // s = 170 s. Stream 95 s lies inside the second ad, so only the 5000 ms played of it is
        // removed and the result is 160 s, the content position where that ad sits.
        long ms = TimePosition.timeBetween(TimePosition.ZERO, streamPosition, TimeUnit.MILLISECONDS);
        long removed = 0;
        for (TimeInterval ad : stitchedAds) {
            // Earlier ads push later ones back in stream time, so the removed total is added to
            // the ad's content offset.
            final long adStart = TimePosition.timeBetween(interval.start, ad.start, TimeUnit.MILLISECONDS) + removed;
            final long adLength = ad.durationIn(TimeUnit.MILLISECONDS);
            // Past the whole ad removes its full length; inside it removes the part already
            // played; before it removes nothing.
            if (ms >= adStart + adLength) {
                removed += adLength;
            } else if (ms > adStart) {
                removed += ms - adStart;
            }
        }
        return interval.start.plus(ms - removed, TimeUnit.MILLISECONDS);
    }

    @Override
    public String toVerboseString() {
        return "VMNClip{" + mgid + ", " + interval + ", " + rendition + "}";
    }

    @Override
    public String toString() {
        return "VMNClip{" + mgid + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Same MGID with different intervals counts as a different clip; the MGID-only hash stays
        // consistent since equal clips share an MGID.
        return o instanceof VMNClipImpl && mgid.equals(((VMNClipImpl) o).mgid)
                && interval.equals(((VMNClipImpl) o).interval);
    }

    @Override
    public int hashCode() {
        return mgid.hashCode();
    }

    /**
     * Builds a clip; subclasses of the clip extend it with their own builder type.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        /**
         * Replaced by the MGID's text in the constructor unless id() sets it later.
         */
        private String id = "";
        private MGID mgid;
        /**
         * Defaults used when the matching setter is never called: sequence 1, a zero-length
         * interval at zero and VMNRenditionImpl.NO_RENDITION.
         */
        private int sequence = 1;
        private TimeInterval interval = TimeInterval.make(TimePosition.ZERO, TimePosition.ZERO);
        private boolean live;
        private VMNRendition rendition = VMNRenditionImpl.NO_RENDITION;
        private String mediagenUrl;
        private final List<URI> sideLoadedCaptions = new ArrayList<>();
        private final NavigableSet<TimePosition> cuePoints = new TreeSet<>();
        private final List<TimeInterval> stitchedAds = new ArrayList<>();
        private final Set<Beacon> beacons = new LinkedHashSet<>();
        private String title;
        private String franchise;
        private String contentType;
        private String airDate;
        private String linearPubDate;
        private Boolean digitalExclusive;
        private String seasonN;
        private String episodeN;
        private String contentDescriptor;
        private String ownerOrg;
        private String artist;
        private Map<String, String> customFieldsData = Collections.emptyMap();
        private Properties extensionData;

        /**
         * The MGID must be non-null, since its text becomes the default id.
         */
        public Builder(MGID mgid) {
            this.mgid = mgid;
            this.id = mgid.asString();
        }

        /**
         * The unchecked cast returns this builder typed as the subclass T so chained calls keep
         * the subclass's methods; it holds when each subclass names itself as T.
         */
        public T id(String id) { this.id = id; return (T) this; }
        public T sequence(int sequence) { this.sequence = sequence; return (T) this; }
        public T interval(TimeInterval interval) { this.interval = interval; return (T) this; }
        public T live(boolean live) { this.live = live; return (T) this; }
        public T rendition(VMNRendition rendition) { this.rendition = rendition; return (T) this; }
        public T mediagenUrl(String mediagenUrl) { this.mediagenUrl = mediagenUrl; return (T) this; }
        /**
         * These four add to their collections instead of replacing them; duplicate cue points and
         * equal beacons collapse.
         */
        public T sideLoadedCaption(URI caption) { this.sideLoadedCaptions.add(caption); return (T) this; }
        public T cuePoint(TimePosition cuePoint) { this.cuePoints.add(cuePoint); return (T) this; }
        public T stitchedAd(TimeInterval ad) { this.stitchedAds.add(ad); return (T) this; }
        public T beacon(Beacon beacon) { this.beacons.add(beacon); return (T) this; }
        public T title(String title) { this.title = title; return (T) this; }
        public T franchise(String franchise) { this.franchise = franchise; return (T) this; }
        public T contentType(String contentType) { this.contentType = contentType; return (T) this; }
        public T airDate(String airDate) { this.airDate = airDate; return (T) this; }
        public T linearPubDate(String linearPubDate) { this.linearPubDate = linearPubDate; return (T) this; }
        public T digitalExclusive(Boolean digitalExclusive) { this.digitalExclusive = digitalExclusive; return (T) this; }
        public T seasonN(String seasonN) { this.seasonN = seasonN; return (T) this; }
        public T episodeN(String episodeN) { this.episodeN = episodeN; return (T) this; }
        public T contentDescriptor(String contentDescriptor) { this.contentDescriptor = contentDescriptor; return (T) this; }
        public T ownerOrg(String ownerOrg) { this.ownerOrg = ownerOrg; return (T) this; }
        public T artist(String artist) { this.artist = artist; return (T) this; }
        /**
         * Keeps the caller's map by reference; build() wraps it without copying.
         */
        public T customFieldsData(Map<String, String> data) { this.customFieldsData = data; return (T) this; }
        public T extensionData(Properties extensionData) { this.extensionData = extensionData; return (T) this; }

        /**
         * Each call makes a new clip from the builder's current state.
         */
        public VMNClipImpl build() {
            return new VMNClipImpl(this);
        }
    }
}
