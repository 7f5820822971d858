// Stand-in for the UVP player engine's fetched (pause) ad: the request id and url, the ad, and its
// tracking urls by tracking event index.
package com.galsavio.android.uvp.player.dao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FetchAd {
    private final String id;
    private final String url;
    private final VideoAd videoAd;
    private final Map<Integer, List<String>> tracking;

    public FetchAd(String id, String url, VideoAd videoAd, Map<Integer, List<String>> tracking) {
        this.id = id;
        this.url = url;
        this.videoAd = videoAd;
        this.tracking = tracking == null ? new HashMap<>() : tracking;
    }

    public String getId() { return id; }

    public String getUrl() { return url; }

    public VideoAd getVideoAd() { return videoAd; }

    public Map<Integer, List<String>> getTracking() { return tracking; }
}
