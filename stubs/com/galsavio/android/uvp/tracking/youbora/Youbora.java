// Stand-in for the UVP player engine's on-device Youbora session: accepts the video and ad
// analytics calls, keeps each one (name and arguments) in the order sent, and keeps the session
// state the tracker reads back (started, joined, start time).
package com.galsavio.android.uvp.tracking.youbora;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Youbora {

    public enum AdPositionType { PRE, MID, POST }

    /** One analytics call as sent. */
    public static final class Call {
        public final String name;
        public final List<Object> arguments;

        Call(String name, Object... arguments) {
            this.name = name;
            this.arguments = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(arguments)));
        }

        @Override
        public String toString() {
            return name + arguments;
        }
    }

    public static String accountCode;
    public static String deviceInfo;
    private static boolean sessionBeating;
    private static final List<Call> SESSION_CALLS = Collections.synchronizedList(new ArrayList<>());

    private final VideoMetadata metadata;
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<>());
    private boolean videoStarted;
    private boolean videoJoined;
    private boolean adJoined;
    private boolean videoPinging;
    private long videoStartTime;

    public Youbora(VideoMetadata metadata) {
        this.metadata = metadata;
    }

    // region session

    public static void init(String accountCode, String deviceInfo) {
        Youbora.accountCode = accountCode;
        Youbora.deviceInfo = deviceInfo;
        SESSION_CALLS.add(new Call("init", accountCode, deviceInfo));
        startSessionBeat();
    }

    public static void init(String accountCode, Object appName, Object appVersion, Object deviceInfo,
                            Object userId, boolean restart) {
        Youbora.accountCode = accountCode;
        SESSION_CALLS.add(new Call("init", accountCode, appName, appVersion, deviceInfo, userId, restart));
        startSessionBeat();
    }

    public static void startSessionBeat() {
        sessionBeating = true;
    }

    public static void stopSessionBeat() {
        sessionBeating = false;
    }

    public static boolean isSessionBeating() {
        return sessionBeating;
    }

    public static List<Call> getSessionCalls() {
        synchronized (SESSION_CALLS) {
            return new ArrayList<>(SESSION_CALLS);
        }
    }

    // endregion

    // region state

    public boolean getVideoStarted() { return videoStarted; }

    public boolean getVideoJoined() { return videoJoined; }

    public boolean getAdJoined() { return adJoined; }

    public long getVideoStartTime() { return videoStartTime; }

    public boolean isVideoPinging() { return videoPinging; }

    public List<Call> getCalls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    private void record(String name, Object... arguments) {
        calls.add(new Call(name, arguments));
    }

    // endregion

    // region video

    public void startVideoPing() {
        videoPinging = true;
    }

    public void stopVideoPing() {
        videoPinging = false;
    }

    public void videoInit(boolean live, String pluginVersion, String title, String mediaResource, String player,
                          String playerVersion, String deviceInfo, String deviceUUID, Object customData) {
        record("videoInit", live, pluginVersion, title, mediaResource, player, playerVersion, deviceInfo,
                deviceUUID, customData);
    }

    public void videoStart(boolean live, String pluginVersion, String title, String mediaResource,
                           long mediaDuration, String player, String playerVersion, String deviceInfo,
                           Object customData) {
        videoStarted = true;
        videoStartTime = System.currentTimeMillis();
        startVideoPing();
        record("videoStart", live, pluginVersion, title, mediaResource, mediaDuration, player, playerVersion,
                deviceInfo, customData);
    }

    public void videoJoinTime(long joinTime, Long contentPosition) {
        videoJoined = true;
        record("videoJoinTime", joinTime, contentPosition, metadata.getBitrate());
    }

    public void videoPause(Long contentPosition) {
        record("videoPause", contentPosition);
    }

    public void videoResume(long pauseDuration, Long contentPosition) {
        record("videoResume", pauseDuration, contentPosition);
    }

    public void videoSeek(long seekDuration, Long contentPosition) {
        record("videoSeek", seekDuration, contentPosition);
    }

    public void videoBufferUnderrun(long bufferDuration, Long contentPosition) {
        record("videoBufferUnderrun", bufferDuration, contentPosition);
    }

    public void videoError(boolean live, String errorCode, String errorMetadata, String message,
                           String pluginVersion, String title, String mediaResource, long mediaDuration,
                           String player, Object extra1, Object extra2, String username, Object customData) {
        record("videoError", live, errorCode, errorMetadata, message, pluginVersion, title, mediaResource,
                mediaDuration, player, extra1, extra2, username, customData);
    }

    public void videoStop(long bitrate, int a, int b, int c) {
        videoStarted = false;
        videoJoined = false;
        stopVideoPing();
        record("videoStop", bitrate, a, b, c);
    }

    // endregion

    // region ads

    public void adManifest(int givenBreaks, int expectedBreaks) {
        record("adManifest", givenBreaks, expectedBreaks);
    }

    public void adBreakStart(AdPositionType position, int givenAds, int expectedAds) {
        record("adBreakStart", position, givenAds, expectedAds);
    }

    public void adBreakStop() {
        record("adBreakStop");
    }

    public void adStart(String adResource, String campaign, String title, Long adDuration, Long contentPosition) {
        record("adStart", adResource, campaign, title, adDuration, contentPosition);
    }

    public void adJoin(long joinTime, Long contentPosition, Long adPosition) {
        adJoined = true;
        record("adJoin", joinTime, contentPosition, adPosition);
    }

    public void adPause(Long contentPosition, Long adPosition) {
        record("adPause", contentPosition, adPosition);
    }

    public void adResume(long pauseDuration, Long contentPosition, Long adPosition) {
        record("adResume", pauseDuration, contentPosition, adPosition);
    }

    public void adBuffer(long bufferDuration, Long contentPosition, Long adPosition) {
        record("adBuffer", bufferDuration, contentPosition, adPosition);
    }

    public void adQuartile(int quartile, Long contentPosition, Long adPosition) {
        record("adQuartile", quartile, contentPosition, adPosition);
    }

    public void adClick(Long contentPosition, Long adPosition, String adUrl) {
        record("adClick", contentPosition, adPosition, adUrl);
    }

    public void adError(String errorCode, String player, String message, String errorMetadata, Object extra,
                        Long contentPosition, Long adPosition, String username) {
        record("adError", errorCode, player, message, errorMetadata, extra, contentPosition, adPosition, username);
    }

    public void adStop(Long adDuration, Long contentPosition, Long adPosition) {
        adStop(adDuration, contentPosition, adPosition, null, false);
    }

    public void adStop(Long adDuration, Long contentPosition, Long adPosition, Object extra, boolean skipped) {
        adJoined = false;
        record("adStop", adDuration, contentPosition, adPosition, extra, skipped);
    }

    // endregion
}
