// Stand-in for the UVP player engine's description of the loaded content: its title, URI,
// duration and the resource metadata it was loaded with.
package com.galsavio.android.uvp.player.dao;

import java.util.Map;

public class VideoData {
    private final String title;
    private final String contentUri;
    private final long duration;
    private final Map<Integer, Object> metadata;

    public VideoData(String title, String contentUri, long duration, Map<Integer, Object> metadata) {
        this.title = title;
        this.contentUri = contentUri;
        this.duration = duration;
        this.metadata = metadata;
    }

    public String getTitle() { return title; }

    public String getContentUri() { return contentUri; }

    public long getDuration() { return duration; }

    public Object getMetadata(int key) { return metadata == null ? null : metadata.get(key); }
}
