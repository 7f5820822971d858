// Stand-in for the UVP player engine's resource configuration: what to play, as numbered metadata
// entries set by the app, and the surface to render it on.
package com.galsavio.android.uvp.player.dao;

import android.content.Context;
import android.view.View;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseResourceConfiguration {
    /** Ad tag URL of an IMA pre-roll. */
    public static final int AD_TAG_URL = 101;
    /** Stream URL to play. */
    public static final int SOURCE_URL = 103;
    /** Whether the stream is live. */
    public static final int LIVE = 400;
    /** DRM license URL and DRM type (1: Widevine). */
    public static final int DRM_LICENSE_URL = 603;
    public static final int DRM_TYPE = 604;
    /** Request headers (a Map of name to value). */
    public static final int HEADERS = 606;
    /** Start position, in seconds. */
    public static final int START_POSITION_SECONDS = 607;
    /** Content type: 0 HLS, 1 DASH. */
    public static final int CONTENT_TYPE = 646;
    /** Thumbnail track URL and whether thumbnails are on. */
    public static final int THUMBNAIL_URL = 649;
    public static final int THUMBNAILS_ENABLED = 645;
    /** Content duration in seconds (FreeWheel). */
    public static final int CONTENT_DURATION_SECONDS = 677;
    /**
     * The ads this resource plays: a List of VideoAd, each at its startTime for its duration.
     * An ad request for a resource without it returns no ads.
     */
    public static final int ADS = 690;

    private final Context context;
    private final long id;
    private final Map<Integer, Object> metadata = new HashMap<>();
    private View videoSurface;

    protected BaseResourceConfiguration(Context context, long id) {
        this.context = context;
        this.id = id;
    }

    public Context getContext() { return context; }

    public long getId() { return id; }

    public void setMetadata(int key, Object value) {
        metadata.put(key, value);
    }

    public Object getMetadata(int key) {
        return metadata.get(key);
    }

    public Map<Integer, Object> getMetadataMap() {
        return metadata;
    }

    public void setVideoSurface(View videoSurface) {
        this.videoSurface = videoSurface;
    }

    public View getVideoSurface() { return videoSurface; }
}
