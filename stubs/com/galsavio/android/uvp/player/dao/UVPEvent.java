// Stand-in for the UVP player engine's event. type and subType are the engine's numeric codes
// (see the constants below); data carries the event's payload, snapshot the content and ad at the
// time of the event, playbackPosition the positions, error the failure of an error event.
package com.galsavio.android.uvp.player.dao;

public class UVPEvent {
    public static final int TYPE_AD = 1;
    public static final int TYPE_CONTENT = 2;
    public static final int TYPE_PROGRESS = 4;
    public static final int TYPE_BUFFERING = 6;
    public static final int TYPE_CONTENT_INITIALIZED = 7;
    public static final int TYPE_ERROR = 9;
    public static final int TYPE_CONTENT_UNLOADED = 10;
    public static final int TYPE_VIDEO = 11;
    public static final int TYPE_USER = 12;
    public static final int TYPE_PLAYER_DESTROYED = 15;
    public static final int TYPE_MANIFEST = 18;
    public static final int TYPE_PLAYER = 20;
    public static final int TYPE_APPLICATION = 22;
    public static final int TYPE_TIMER = 26;
    public static final int TYPE_RESOURCE = 27;
    public static final int TYPE_AD_BREAK = 28;
    public static final int TYPE_STREAM = 31;
    public static final int TYPE_CDN = 33;
    public static final int TYPE_THUMBNAIL = 42;
    public static final int TYPE_TRACKS = 46;
    public static final int TYPE_FETCH_AD = 53;

    public static final int SUB_START = 1;
    public static final int SUB_END = 2;
    public static final int SUB_PLAY = 3;
    public static final int SUB_PAUSE = 4;
    public static final int SUB_SEEK = 5;
    public static final int SUB_LOADED = 7;
    public static final int SUB_READY = 8;
    public static final int SUB_RESIZE = 10;
    public static final int SUB_FOREGROUND = 12;
    public static final int SUB_BACKGROUND = 13;
    public static final int SUB_CUE_POINTS = 15;
    public static final int SUB_AD_SKIPPED = 20;
    public static final int SUB_AD_CLICKED = 21;
    public static final int SUB_MANIFEST_LOADED = 24;
    public static final int SUB_BUFFERING_COMPLETE = 27;
    public static final int SUB_SEEK_END = 29;
    public static final int SUB_AD_PROGRESS = 30;
    public static final int SUB_CONTENT_PROGRESS = 31;

    /** The content and ad when the event happened. */
    public static class Snapshot {
        private final String contentUri;
        private final VideoAd videoAd;

        public Snapshot(String contentUri, VideoAd videoAd) {
            this.contentUri = contentUri;
            this.videoAd = videoAd;
        }

        public String getContentUri() { return contentUri; }

        public VideoAd getVideoAd() { return videoAd; }
    }

    private final String playerId;
    private final int type;
    private final int subType;
    private final CustomData<?> data;
    private final Snapshot snapshot;
    private final PlaybackPosition playbackPosition;
    private final UVPError error;

    public UVPEvent(String playerId, int type, int subType, CustomData<?> data, Snapshot snapshot,
                    PlaybackPosition playbackPosition, UVPError error) {
        this.playerId = playerId;
        this.type = type;
        this.subType = subType;
        this.data = data == null ? CustomData.of(null) : data;
        this.snapshot = snapshot == null ? new Snapshot(null, null) : snapshot;
        this.playbackPosition = playbackPosition;
        this.error = error;
    }

    public String getPlayerId() { return playerId; }

    public int getType() { return type; }

    public int getSubType() { return subType; }

    public CustomData<?> getData() { return data; }

    public Snapshot getSnapshot() { return snapshot; }

    public PlaybackPosition getPlaybackPosition() { return playbackPosition; }

    public UVPError getError() { return error; }

    @Override
    public String toString() {
        return "UVPEvent{type=" + type + ", subType=" + subType + ", data=" + data + "}";
    }
}
