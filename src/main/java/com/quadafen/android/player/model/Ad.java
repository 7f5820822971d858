/*
 * An ad record that can be made only through its Builder. The Builder starts from defaults (empty
 * ids, a zero interval, empty maps and lists) and build hands every value to the Ad. copy() goes
 * the other way, so an ad is changed by copying, setting fields and building again. Identity is
 * narrow: equals and hashCode use only id, creative id and interval, so ads that differ in
 * beacons, unit or flags still compare equal. Collections are kept as the references given, not
 * copied.
 */
package com.quadafen.android.player.model;

import androidx.annotation.NonNull;

import com.quadafen.util.time.TimeInterval;
import com.quadafen.util.time.TimePosition;

import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One ad: its ids, where it plays (interval), where it leads when clicked and the beacons to fire
 * at each tracking event.
 */
public final class Ad {

    /** The tracking events an ad fires beacons for. */
    public enum EventType {
        Start, FirstQuartile, Midpoint, ThirdQuartile, Complete, Pause, Resume, Mute, Unmute, Fullscreen, Clickthrough
    }

    private final String id;
    public final String creativeId;
    private final String creativeRenditionId;
    private final int renditionCount;
    private final String clickthroughUrl;
    private final String unit;
    /** Where the ad plays; read directly by the MICA ad pod parser. */
    public final TimeInterval interval;
    private final boolean amazonVideoBiddingEnabled;
    private final boolean vast;
    private final boolean vpaid;
    private final int desiredBitrateKbps;
    private final Map<EventType, Set<URI>> beacons;
    private final List<?> verifications;
    /** Extensions of the ad's creative by name; read directly by the Moat tracker. */
    public final Map<String, Map<String, String>> creativeExtensions;

    /**
     * Private, so Builder.build is the only way to make an Ad; every field is taken from the
     * builder as is.
     */
    private Ad(Builder builder) {
        id = builder.id;
        creativeId = builder.creativeId;
        creativeRenditionId = builder.creativeRenditionId;
        renditionCount = builder.renditionCount;
        clickthroughUrl = builder.clickthroughUrl;
        unit = builder.unit;
        interval = builder.interval;
        amazonVideoBiddingEnabled = builder.amazonVideoBiddingEnabled;
        vast = builder.vast;
        vpaid = builder.vpaid;
        desiredBitrateKbps = builder.desiredBitrateKbps;
        beacons = builder.beacons;
        verifications = builder.verifications;
        creativeExtensions = builder.creativeExtensions;
    }

    public String getId() { return id; }

    public String getCreativeId() { return creativeId; }

    public String getCreativeRenditionId() { return creativeRenditionId; }

    public int getRenditionCount() { return renditionCount; }

    public String getClickthroughUrl() { return clickthroughUrl; }

    public String getUnit() { return unit; }

    /** True for ads that came through Amazon's video bidding. */
    public boolean isAmazonVideoBiddingEnabled() { return amazonVideoBiddingEnabled; }

    public boolean isVast() { return vast; }

    public boolean isVpaid() { return vpaid; }

    /** The bitrate the ad was asked for, in kbps; 0 when unknown. */
    public int getDesiredBitrateKbps() { return desiredBitrateKbps; }

    /** A builder holding this ad's values. */
    public Builder copy() {
        // Passes the same collection references to the new builder, so a copy built from it shares
        // beacons, verifications and extensions with this ad.
        return new Builder().id(id).creativeId(creativeId).creativeRenditionId(creativeRenditionId)
                .renditionCount(renditionCount).clickthroughUrl(clickthroughUrl).unit(unit).interval(interval)
                .isAmazonVideoBiddingEnabled(amazonVideoBiddingEnabled).isVast(vast).isVpaid(vpaid)
                .desiredBitrateKbps(desiredBitrateKbps).beacons(beacons)
                .verifications(verifications).creativeExtensions(creativeExtensions);
    }

    public TimeInterval getInterval() { return interval; }

    public Map<EventType, Set<URI>> getBeacons() { return beacons; }

    public List<?> getVerifications() { return verifications; }

    public Map<String, Map<String, String>> getCreativeExtensions() { return creativeExtensions; }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null, and since Ad is final no subclass can break symmetry.
        if (!(other instanceof Ad)) return false;
        Ad ad = (Ad) other;
        // Objects.equals treats two nulls as equal. Ads that never set id or creativeId keep the
        // builder's empty strings, so two such ads over the same interval are equal.
        return java.util.Objects.equals(id, ad.id) && java.util.Objects.equals(creativeId, ad.creativeId)
                && java.util.Objects.equals(interval, ad.interval);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, which keeps the equals/hashCode
        // contract.
        return java.util.Objects.hash(id, creativeId, interval);
    }

    @NonNull
    @Override
    public String toString() {
        // Shows only the fields that decide equality.
        return "Ad(" + id + ", " + creativeId + ", " + interval + ")";
    }

    public static final class Builder {
        /**
         * The two ids default to empty strings, the other strings to null, and the numbers and
         * flags to zero and false.
         */
        private String id = "";
        private String creativeId = "";
        private String creativeRenditionId;
        private int renditionCount;
        private String clickthroughUrl;
        private String unit;
        /**
         * Public, unlike the other builder fields; it defaults to a zero-length interval at
         * position zero.
         */
        public TimeInterval interval = TimeInterval.make(TimePosition.ZERO, TimePosition.ZERO);
        private boolean amazonVideoBiddingEnabled;
        private boolean vast;
        private boolean vpaid;
        private int desiredBitrateKbps;
        /**
         * Empty immutable defaults, so an ad built without these returns empty collections instead
         * of null. Passing null to a setter replaces the default.
         */
        private Map<EventType, Set<URI>> beacons = Collections.emptyMap();
        private List<?> verifications = Collections.emptyList();
        private Map<String, Map<String, String>> creativeExtensions = Collections.emptyMap();

        public Builder id(String id) { this.id = id; return this; }

        public Builder creativeId(String creativeId) { this.creativeId = creativeId; return this; }

        public Builder creativeRenditionId(String creativeRenditionId) { this.creativeRenditionId = creativeRenditionId; return this; }

        public Builder renditionCount(int renditionCount) { this.renditionCount = renditionCount; return this; }

        public Builder clickthroughUrl(String clickthroughUrl) { this.clickthroughUrl = clickthroughUrl; return this; }

        public Builder unit(String unit) { this.unit = unit; return this; }

        public Builder interval(TimeInterval interval) { this.interval = interval; return this; }

        public Builder isAmazonVideoBiddingEnabled(boolean enabled) { this.amazonVideoBiddingEnabled = enabled; return this; }

        public Builder isVast(boolean vast) { this.vast = vast; return this; }

        public Builder isVpaid(boolean vpaid) { this.vpaid = vpaid; return this; }

        public Builder desiredBitrateKbps(int desiredBitrateKbps) { this.desiredBitrateKbps = desiredBitrateKbps; return this; }

        /**
         * Stores the given map itself, so later changes to that map show through the built ad.
         */
        public Builder beacons(Map<EventType, Set<URI>> beacons) { this.beacons = beacons; return this; }

        public Builder verifications(List<?> verifications) { this.verifications = verifications; return this; }

        public Builder creativeExtensions(Map<String, Map<String, String>> creativeExtensions) {
            this.creativeExtensions = creativeExtensions;
            return this;
        }

        /**
         * No values are checked, so any combination, nulls included, builds an Ad.
         */
        public Ad build() {
            return new Ad(this);
        }
    }
}
