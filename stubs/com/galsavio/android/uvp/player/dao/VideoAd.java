// Stand-in for the UVP player engine's ad description. startTime is the ad break's position in
// the content and duration the ad's length, both in milliseconds; pod is the break's index,
// podPos the ad's index in its break (0-based) and adPodType 101 pre-roll, 102 mid-roll,
// 103 post-roll.
package com.galsavio.android.uvp.player.dao;

import java.util.ArrayList;
import java.util.List;

public class VideoAd {
    public static final int PRE_ROLL = 101;
    public static final int MID_ROLL = 102;
    public static final int POST_ROLL = 103;

    private final String adId;
    private final String creativeId;
    private final String title;
    private final String clickThrough;
    private final List<String> adUrls;
    private final long startTime;
    private final long duration;
    private final int pod;
    private final int podPos;
    private final int totalAds;
    private final int adPodType;
    private String adSystem;
    private String adCreativeAdId;
    private boolean skippable;

    public VideoAd(String adId, String creativeId, String title, String clickThrough, List<String> adUrls,
                   long startTime, long duration, int pod, int podPos, int totalAds, int adPodType) {
        this.adId = adId;
        this.creativeId = creativeId;
        this.title = title;
        this.clickThrough = clickThrough;
        this.adUrls = adUrls == null ? new ArrayList<>() : new ArrayList<>(adUrls);
        this.startTime = startTime;
        this.duration = duration;
        this.pod = pod;
        this.podPos = podPos;
        this.totalAds = totalAds;
        this.adPodType = adPodType;
        this.adCreativeAdId = creativeId;
    }

    public String getAdId() { return adId; }

    public String getCreativeId() { return creativeId; }

    public String getAdCreativeAdId() { return adCreativeAdId; }

    public void setAdCreativeAdId(String adCreativeAdId) { this.adCreativeAdId = adCreativeAdId; }

    public String getTitle() { return title; }

    public String getClickThrough() { return clickThrough; }

    public List<String> getAdUrls() { return adUrls; }

    public long getStartTime() { return startTime; }

    public long getDuration() { return duration; }

    public int getPod() { return pod; }

    public int getPodPos() { return podPos; }

    public int getTotalAds() { return totalAds; }

    public int getAdPodType() { return adPodType; }

    public String getAdSystem() { return adSystem; }

    public void setAdSystem(String adSystem) { this.adSystem = adSystem; }

    public boolean isSkippable() { return skippable; }

    public void setSkippable(boolean skippable) { this.skippable = skippable; }
}
