package com.quadafen.android.bento.core.report;

/**
 * The user closed the player before the video ended.
 */
public class VideoManualCloseReport extends Report {

    private final String contentId;

    public VideoManualCloseReport(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }
}
