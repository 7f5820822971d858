/*
 * Describes one clip of a content item as a mutable bean. All its fields are null, zero or false
 * until their setters run, and nothing checks them or ties them to one another. MediaData carries
 * it in clipData, next to the ContentItemData of the whole item.
 */
package com.quadafen.android.bento.core.report.mediadata;

import java.util.Map;

/**
 * One clip (chapter) of the content item.
 */
public class ClipData {

    private String mgid;
    private String title;
    private String artist;
    private String franchise;
    /**
     * Season and episode numbers are kept as strings and never parsed.
     */
    private String seasonN;
    private String episodeN;
    private String linearPubDate;
    /**
     * A boxed Boolean, so it has a third, unset state: it is null until setDigitalExclusive runs,
     * and unboxing that null into a boolean throws a NullPointerException.
     */
    private Boolean digitalExclusive;
    private int chaptersCount;
    private boolean last;
    private String contentType;
    private String tmsEpisodeId;
    private String owner;
    private String airDate;
    /**
     * The only source for getDurationSeconds.
     */
    private long durationMilliseconds;
    private Map<String, Object> customFieldsContextData;

    public String getMgid() { return mgid; }
    public void setMgid(String mgid) { this.mgid = mgid; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getArtist() { return artist; }
    public void setArtist(String artist) { this.artist = artist; }
    public String getFranchise() { return franchise; }
    public void setFranchise(String franchise) { this.franchise = franchise; }
    public String getSeasonN() { return seasonN; }
    public void setSeasonN(String seasonN) { this.seasonN = seasonN; }
    public String getEpisodeN() { return episodeN; }
    public void setEpisodeN(String episodeN) { this.episodeN = episodeN; }
    public String getLinearPubDate() { return linearPubDate; }
    public void setLinearPubDate(String linearPubDate) { this.linearPubDate = linearPubDate; }
    public Boolean getDigitalExclusive() { return digitalExclusive; }
    public void setDigitalExclusive(Boolean digitalExclusive) { this.digitalExclusive = digitalExclusive; }
    public int getChaptersCount() { return chaptersCount; }
    public void setChaptersCount(int chaptersCount) { this.chaptersCount = chaptersCount; }
    public boolean isLast() { return last; }
    public void setLast(boolean last) { this.last = last; }
    public String getContentType() { return contentType; }
    public void setContentType(String contentType) { this.contentType = contentType; }
    public String getTmsEpisodeId() { return tmsEpisodeId; }
    public void setTmsEpisodeId(String tmsEpisodeId) { this.tmsEpisodeId = tmsEpisodeId; }
    public String getOwner() { return owner; }
    public void setOwner(String owner) { this.owner = owner; }
    public String getAirDate() { return airDate; }
    public void setAirDate(String airDate) { this.airDate = airDate; }
    public long getDurationMilliseconds() { return durationMilliseconds; }
    public void setDurationMilliseconds(long durationMilliseconds) { this.durationMilliseconds = durationMilliseconds; }
    /**
     * Integer division truncates toward zero: 125999 ms gives 125 seconds, and anything under 1000
     * ms gives 0.
     */
    public long getDurationSeconds() { return durationMilliseconds / 1000; }
    public Map<String, Object> getCustomFieldsContextData() { return customFieldsContextData; }
    /**
     * Stores the given map itself, not a copy, so later changes to the caller's map show through
     * the getter.
     */
    public void setCustomFieldsContextData(Map<String, Object> data) { this.customFieldsContextData = data; }
}
