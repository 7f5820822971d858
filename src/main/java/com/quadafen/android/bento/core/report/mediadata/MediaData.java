/*
 * Carries the player's state as one mutable report whose public fields callers fill in place. Only
 * playhead and adData start non-null; every other reference is null and every flag false until it
 * is set.
 */
package com.quadafen.android.bento.core.report.mediadata;

import com.quadafen.android.bento.core.report.Report;

import java.util.HashMap;
import java.util.Map;

/**
 * The player's state that video and ad events report.
 */
public class MediaData extends Report {

    public String id;
    public String playerId;
    public ContentItemData contentItemData;
    public ClipData clipData;
    public Playhead playhead = new Playhead();
    public AdPlayhead adPlayhead;
    public AdBreakInfo adBreakInfo;
    public AdInfo adInfo;
    public Map<String, String> adData = new HashMap<>();
    public boolean isResumeContent;
    public boolean isAdPlaying;
    public boolean contentComplete;
    public boolean clipComplete;
}
