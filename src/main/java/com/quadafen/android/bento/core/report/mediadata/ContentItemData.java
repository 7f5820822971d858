/*
 * Describes the content item being played as an immutable value: the constructor takes all eight
 * fields, and only getters follow. Nothing is validated, so any field may be null, zero or
 * negative, just as it was passed in.
 */
package com.quadafen.android.bento.core.report.mediadata;

import com.quadafen.android.bento.core.constants.VideoVars;

/**
 * The content item (episode, playlist, live stream...) that the player plays.
 */
public class ContentItemData {

    private final String mgid;
    private final String title;
    private final VideoVars.ContentType contentType;
    private final long durationMilliSeconds;
    /**
     * Stored whatever the content type is; nothing ties it to PLAYLIST.
     */
    private final int playlistLength;
    private final boolean authRequired;
    private final String channelName;
    private final String streamType;

    /**
     * Arguments are stored in order, without copying.
     */
    public ContentItemData(String mgid, String title, VideoVars.ContentType contentType, long durationMilliSeconds,
                           int playlistLength, boolean authRequired, String channelName, String streamType) {
        this.mgid = mgid;
        this.title = title;
        this.contentType = contentType;
        this.durationMilliSeconds = durationMilliSeconds;
        this.playlistLength = playlistLength;
        this.authRequired = authRequired;
        this.channelName = channelName;
        this.streamType = streamType;
    }

    public String getMgid() { return mgid; }
    public String getTitle() { return title; }
    public VideoVars.ContentType getContentType() { return contentType; }
    public long getDurationMilliSeconds() { return durationMilliSeconds; }
    /**
     * Integer division truncates toward zero: 5400999 ms gives 5400 seconds, and -1500 ms gives
     * -1.
     */
    public long getDurationSeconds() { return durationMilliSeconds / 1000; }
    public int getPlaylistLength() { return playlistLength; }
    public boolean isAuthRequired() { return authRequired; }
    public String getChannelName() { return channelName; }
    public String getStreamType() { return streamType; }
}
