/*
 * Builds an immutable ad pod: the builder collects the id, start position, ads and beacon
 * schedule, and the constructor works out the pod's interval and its pre-roll or mid-roll type
 * from them. The interval starts at the builder's start position, and its length is the sum of the
 * ads' durations, so the pod's end follows from its ads. The getters hand out unmodifiable views
 * of the builder's collections.
 */
package com.quadafen.android.player.content.mica;

import com.quadafen.android.player.model.Ad;
import com.quadafen.android.player.model.AdPod;
import com.quadafen.util.time.TimeInterval;
import com.quadafen.util.time.TimePosition;

import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * An ad pod read from a MICA document: it starts where it is stitched into the stream and lasts
 * as long as its ads.
 */
public final class VMNAdPod implements AdPod {
    private final String id;
    private final List<Ad> ads;
    private final TimeInterval interval;
    private final Type type;
    private final Map<EventType, Set<URI>> beacons;

    private VMNAdPod(Builder builder) {
        this.id = builder.id;
        // Wraps the builder's list instead of copying it, so the pod sees any later change a
        // caller makes to the list it passed in.
        this.ads = Collections.unmodifiableList(builder.ads);
        // Sums the ads' durations in milliseconds. For example, ads of 15000 and 30000 ms give a
        // 45000 ms pod, and an empty list gives a zero-length pod.
        long duration = 0;
        for (Ad ad : ads) {
            duration += ad.getInterval().durationIn(TimeUnit.MILLISECONDS);
        }
        this.interval = TimeInterval.make(builder.startsAt, duration, TimeUnit.MILLISECONDS);
        // A pod whose start equals TimePosition.ZERO is a pre-roll, and ZERO is also the builder's
        // default. Any other start makes it a mid-roll.
        this.type = builder.startsAt.equals(TimePosition.ZERO) ? Type.PRE_ROLL : Type.MID_ROLL;
        this.beacons = Collections.unmodifiableMap(builder.beacons);
    }

    @Override public String getId() { return id; }
    @Override public List<Ad> getAds() { return ads; }
    @Override public int getTotalAdsInAdPod() { return ads.size(); }
    @Override public Type getAdType() { return type; }
    @Override public TimeInterval getInterval() { return interval; }
    @Override public Map<EventType, Set<URI>> getBeaconSchedule() { return beacons; }
    /**
     * Matches ads by equals, so an ad not in this pod gives -1, and equal ads that repeat give the
     * index of the first.
     */
    @Override public int getCurrentAdIndex(Ad ad) { return ads.indexOf(ad); }

    @Override
    public String toString() {
        return "VMNAdPod{" + id + ", " + interval + ", " + ads.size() + " ads}";
    }

    public static final class Builder {
        /**
         * With these defaults build() works even when no setter is called: an empty id, a start at
         * zero, and no ads or beacons.
         */
        private String id = "";
        private TimePosition startsAt = TimePosition.ZERO;
        private List<Ad> ads = Collections.emptyList();
        private Map<EventType, Set<URI>> beacons = Collections.emptyMap();

        public Builder id(String id) { this.id = id; return this; }
        public Builder startsAt(TimePosition startsAt) { this.startsAt = startsAt; return this; }
        public Builder ads(List<Ad> ads) { this.ads = ads; return this; }
        public Builder beacons(Map<EventType, Set<URI>> beacons) { this.beacons = beacons; return this; }

        public VMNAdPod build() {
            return new VMNAdPod(this);
        }
    }
}
