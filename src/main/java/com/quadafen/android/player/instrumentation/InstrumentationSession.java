/*
 * Declares the milestone vocabulary and property keys of a playback instrumentation session.
 * Milestones are MilestoneType values compared by name, and the constants here cover ad
 * configuration, ad pods, ad instances, ad progress and clip end. Callers report a milestone with
 * optional Properties for that call and an optional explicit time. They can also set or remove
 * typed session properties under keys such as the ad service ones declared here.
 */
package com.quadafen.android.player.instrumentation;

import androidx.annotation.NonNull;

import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;

import java.io.Serializable;
import java.net.URI;
import java.util.List;

/**
 * Collects the milestones of one prepared content item's playback, with the session properties
 * that go along with each.
 */
public interface InstrumentationSession extends SafeCloseable {

    /** A named milestone; equal by name. */
    final class MilestoneType implements Serializable {
        /**
         * Fixed at 1, so serialized milestones stay readable while the single name field stays the
         * same.
         */
        private static final long serialVersionUID = 1L;
        private final String name;

        public MilestoneType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        @Override
        public boolean equals(Object other) {
            // Equality and hashCode use only name, so a new MilestoneType("ClipEnded") equals the
            // ClipEnded constant and works as the same map key. A null name would throw here.
            return other instanceof MilestoneType && name.equals(((MilestoneType) other).name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            // Printing a milestone gives just its name, for example AdPodEnded.
            return name;
        }
    }

    /**
     * Interface fields are implicitly public static final, so these milestones are shared
     * constants.
     */
    MilestoneType AdConfigRequested = new MilestoneType("AdConfigRequested");
    MilestoneType AdConfigReceived = new MilestoneType("AdConfigReceived");
    MilestoneType AdPlayRequested = new MilestoneType("AdPlayRequested");
    MilestoneType AdPlaybackStarted = new MilestoneType("AdPlaybackStarted");
    MilestoneType AdPlaybackStopped = new MilestoneType("AdPlaybackStopped");
    MilestoneType AdPodStarted = new MilestoneType("AdPodStarted");
    MilestoneType AdInstanceStarted = new MilestoneType("AdInstanceStarted");
    MilestoneType AdProgressed = new MilestoneType("AdProgressed");
    MilestoneType AdInstanceEnded = new MilestoneType("AdInstanceEnded");
    MilestoneType AdPodEnded = new MilestoneType("AdPodEnded");
    MilestoneType AdPodTerminated = new MilestoneType("AdPodTerminated");
    MilestoneType ClipEnded = new MilestoneType("ClipEnded");

    PropertyProvider.Key<URI> AdServiceUrlKey = new PropertyProvider.Key<>(InstrumentationSession.class, "AdServiceUrl");
    PropertyProvider.Key<String> AdUserProfileKey = new PropertyProvider.Key<>(InstrumentationSession.class, "AdUserProfile");
    PropertyProvider.Key<String> AdNetworkIdKey = new PropertyProvider.Key<>(InstrumentationSession.class, "AdNetworkId");
    /**
     * Declared with the raw List type, so the key carries no element type and readers must cast
     * the elements themselves.
     */
    @SuppressWarnings("rawtypes")
    PropertyProvider.Key<List> AdsKey = new PropertyProvider.Key<>(InstrumentationSession.class, "Ads");

    void milestoneReached(MilestoneType milestoneType);

    void milestoneReached(MilestoneType milestoneType, Properties properties);

    /**
     * The explicit-time overload matches what InstrumentationAggregatorSession receives for each
     * milestone.
     */
    void milestoneReached(MilestoneType milestoneType, Properties properties, long javaMillis);

    <T extends Serializable> void setProperty(PropertyProvider.Key<T> key, T value);

    <T extends Serializable> void removeProperty(PropertyProvider.Key<T> key);
}
