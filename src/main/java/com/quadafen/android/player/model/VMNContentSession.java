/*
 * Holds the settings of one playback session: app, brand, country, test group, environment, auth
 * and tracking flags, start position, language, video item and a string-keyed map of extension
 * values. A caller fills the nested Builder and calls build, and the private constructor reads the
 * builder's fields once, filling defaults for unset optional values. After that, only the tracking
 * flag and the set of watched ad pods change through the class's methods. The ad pod set is
 * transient, so Java serialization neither writes nor restores it, and readObject starts it empty.
 * Equality and hashing look only at app name, contentMgid, the auth flag, position and extensions.
 */
package com.quadafen.android.player.model;

import com.quadafen.functional.Optional;
import com.quadafen.util.Utils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class VMNContentSession implements Serializable {

    /**
     * Java serialization checks this value against stored streams, so changing it makes instances
     * written with the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2;

    private final MGID contentMgid;
    private final String appName;
    public final String countryCode;

    private final String testGroup;

    private final String brandName;

    private final Boolean isDev;

    private final String envName;

    private final boolean authRequired;
    /**
     * This is the only field with a setter, and it is left out of equals and hashCode, so changing
     * it does not move a session already stored in a HashSet or HashMap.
     */
    private boolean isUserTrackingAllowed;

    private final PlayheadPosition position;

    @Bcp47LanguageCode
    private final String language;

    private final VMNVideoItem videoItem;

    private final Map<Serializable, Serializable> extensions;

    private boolean playbackResumed;

    /**
     * Transient fields come back null on deserialization because field initializers do not run
     * then, so without the reset in readObject, addWatchedAdPod and hasWatchedAdPod would throw
     * NullPointerException.
     */
    private transient Set<AdPod> watchedAdPods = new HashSet<>();

    /**
     * appName, contentMgid and countryCode pass through Utils.requireArgument; brandName,
     * testGroup, isDev, envName and language are copied as given, null included; the other values
     * go through Utils.withDefault, so an untouched authRequired is resolved with false and an
     * unset position with PlayheadPosition.ZERO.
     */
    private VMNContentSession(Builder builder) {
        this.appName = Utils.requireArgument("builder.appName", builder.appName);
        this.contentMgid = Utils.requireArgument("builder.contentMgid", builder.contentMgid);
        this.countryCode = Utils.requireArgument("builder.countryCode", builder.countryCode);
        this.brandName = builder.brandName;
        this.testGroup = builder.testGroup;
        this.isDev = builder.isDev;
        this.envName = builder.envName;
        this.authRequired = Utils.withDefault(builder.authRequired, false);
        this.isUserTrackingAllowed = Utils.withDefault(builder.isUserTrackingAllowed, false);
        this.position = Utils.withDefault(builder.position, PlayheadPosition.ZERO);
        this.language = builder.language;
        this.videoItem = Utils.withDefault(builder.videoItem, new VMNVideoItem());
        // Copying into a new TreeMap detaches the session from later builder changes, so one
        // builder can build several sessions with different extensions; the copy also orders keys
        // by natural String order.
        this.extensions = Collections.unmodifiableMap(new TreeMap<>(builder.extensions));
        this.playbackResumed = Utils.withDefault(builder.playbackResumed, false);
    }

    public String getAppName() {
        return appName;
    }

    public MGID getContentMgid() {
        return contentMgid;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getTestGroup() {
        return testGroup;
    }

    public boolean isDev() {
        // isDev is null when built with the deprecated builder
        return Boolean.TRUE.equals(isDev);
    }

    public String envName() {
        return envName;
    }

    public String getBrandName() {
        return brandName;
    }

    public boolean isUserTrackingAllowed() {
        return isUserTrackingAllowed;
    }

    public void setUserTrackingAllowed(boolean value) {
        this.isUserTrackingAllowed = value;
    }

    public PlayheadPosition getPosition() {
        return position;
    }

    public boolean isAuthRequired() {
        return authRequired;
    }

    @Bcp47LanguageCode
    public Optional<String> getLanguage() {
        return Optional.ofNullable(language);
    }

    public boolean isPlaybackResumed() {
        return playbackResumed;
    }

    /**
     * The lookup goes to a TreeMap that compares keys by natural order, so pass the same String
     * used in Builder.extension; an absent key gives an empty Optional.
     */
    public Optional<Serializable> getExtension(Serializable key) {
        return Optional.ofNullable(extensions.get(key));
    }

    public VMNVideoItem getVideoItem() {
        return videoItem;
    }

    private void readObject(ObjectInputStream ois)
            throws IOException, ClassNotFoundException, IllegalStateException {

        ois.defaultReadObject();
        this.watchedAdPods = new HashSet<AdPod>();
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.defaultWriteObject();
    }

    /**
     * Membership depends on AdPod's equals and hashCode, and adding the same pod twice leaves one
     * entry; the set is not part of equals, hashCode or the serialized form.
     */
    public void addWatchedAdPod(AdPod adPod) {
        watchedAdPods.add(adPod);
    }

    public boolean hasWatchedAdPod(AdPod adPod) {
        return watchedAdPods.contains(adPod);
    }

    /**
     * Only authRequired, appName, contentMgid, position and extensions are compared, so two
     * sessions that differ only in language, country, video item or tracking flag are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VMNContentSession session = (VMNContentSession) o;

        if (authRequired != session.authRequired) return false;
        if (!appName.equals(session.appName)) return false;
        if (!contentMgid.equals(session.contentMgid)) return false;
        if (!position.equals(session.position)) return false;
        return extensions.equals(session.extensions);
    }

    /**
     * Combines exactly the fields that equals compares, using the usual 31 multiplier, so equal
     * sessions hash alike; keep the two methods in step when adding a field.
     */
    @Override
    public int hashCode() {
        int result = appName.hashCode();
        result = 31 * result + contentMgid.hashCode();
        result = 31 * result + (authRequired ? 1 : 0);
        result = 31 * result + position.hashCode();
        result = 31 * result + extensions.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "VMNContentSession{" +
                "appName='" + appName + '\'' +
                ", contentMgid=" + contentMgid +
                ", authRequired=" + authRequired +
                ", position=" + position +
                ", extensions=" + extensions +
                '}';
    }

    /**
     * Mutable holder read by VMNContentSession's constructor; fields can be set directly or
     * through the chained setters, and leaving a Boolean, position or videoItem null lets the
     * constructor's default apply.
     */
    public static class Builder {
        @Deprecated
        public final MGID contentMgid;
        public final String appName;

        public final String brandName;

        public final String testGroup;
        public final String countryCode;

        public final Boolean isDev;

        public final String envName;

        public VMNVideoItem videoItem;
        public PlayheadPosition position;
        public Boolean authRequired;
        public Boolean isUserTrackingAllowed;
        public Boolean playbackResumed;
        @Bcp47LanguageCode
        public String language;
        public final Map<String, Serializable> extensions = new HashMap<>();

        /**
         * Fills brandName, testGroup, countryCode and envName with "Unknown" and leaves isDev
         * null, which the session's isDev() reports as false.
         */
        @Deprecated
        public Builder(MGID contentMgid, String appName, boolean isUserTrackingAllowed) {
            this.contentMgid = contentMgid;
            this.appName = appName;
            this.brandName = "Unknown";
            this.testGroup = "Unknown";
            this.countryCode = "Unknown";
            this.isDev = null;
            this.envName = "Unknown";
            this.isUserTrackingAllowed = isUserTrackingAllowed;
        }

        /**
         * contentMgid is derived from item.getMgid(), so item must not be null;
         * isUserTrackingAllowed stays null here and is resolved at build time unless
         * userTrackingAllowed is called.
         */
        public Builder(VMNVideoItem item, String appName, String brandName,
                       String countryCode, String testGroup, boolean isDev, String envName) {
            this.videoItem = item;
            this.countryCode = countryCode;
            this.contentMgid = MGID.make(item.getMgid());
            this.appName = appName;
            this.brandName = brandName;
            this.testGroup = testGroup;
            this.isDev = isDev;
            this.envName = envName;
        }

        @Deprecated
        public Builder(VMNContentItem item) {
            this(item.getMgid(), item.getAppName(), false);
            position(position);

            authRequired(item.isAuthRequired());
        }

        public Builder position(PlayheadPosition position) {
            this.position = position;
            return this;
        }

        public Builder authRequired(Boolean authRequired) {
            this.authRequired = authRequired;
            return this;
        }

        /**
         * A null key is ignored, a null value removes any earlier value for that key, and a
         * repeated key replaces the old value; for example, extension("a", 1) followed by
         * extension("a", null) leaves no "a" entry.
         */
        public Builder extension(String key, Serializable value) {
            if (key == null) {
                return this;
            }

            if (value == null) {
                extensions.remove(key);
                return this;
            }

            this.extensions.put(key, value);

            return this;
        }

        public Builder userTrackingAllowed(boolean isUserTrackingAllowed) {
            this.isUserTrackingAllowed = isUserTrackingAllowed;
            return this;
        }

        public Builder playbackResumed(boolean playbackResumed) {
            this.playbackResumed = playbackResumed;
            return this;
        }

        public VMNContentSession build() {
            return new VMNContentSession(this);
        }
    }
}
