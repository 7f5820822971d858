/*
 * Public facade over Bento: the tracking switches and startBento call the package-private Bento
 * methods, and each report is wrapped in an Event with its EventType and ActionType and passed to
 * Bento.post, which queues it until the config has loaded.
 */
package com.quadafen.android.bento.core;

import com.quadafen.android.bento.core.constants.ReportTypes;
import com.quadafen.android.bento.core.event.Event;
import com.quadafen.android.bento.core.event.EventType;
import com.quadafen.android.bento.core.event.action.ActionType;
import com.quadafen.android.bento.core.report.AppReport;
import com.quadafen.android.bento.core.report.VideoManualCloseReport;
import com.quadafen.android.bento.core.report.mediadata.MediaData;

/**
 * What the app calls on Bento: switching reporting on and off, and sending reports.
 */
public class BentoApi {

    private final Bento bento;

    BentoApi(Bento bento) {
        this.bento = bento;
    }

    public void enableTracking(ReportTypes reportType) {
        bento.enableTracking(reportType);
    }

    public void disableTracking(ReportTypes reportType) {
        bento.disableTracking(reportType);
    }

    public void startBento() {
        bento.start();
    }

    public String getMcId() {
        return BentoCache.getMcId();
    }

    public AppContextData getAppContextData() {
        return BentoCache.getAppContextData();
    }

    public void report(AppReport report) {
        // App reports always travel as EVENT_APP with APP_REPORT, whatever the report holds.
        bento.post(new Event(EventType.EVENT_APP, ActionType.APP_REPORT, report));
    }

    public void reportVideoEvent(ActionType actionType, MediaData mediaData) {
        bento.post(new Event(EventType.EVENT_VIDEO, actionType, mediaData));
    }

    public void reportAdEvent(ActionType actionType, MediaData mediaData) {
        // Ad events carry the same MediaData as video events but reach only EVENT_AD subscribers.
        bento.post(new Event(EventType.EVENT_AD, actionType, mediaData));
    }

    public void reportManualVideoClose(String contentId) {
        // A manual close is a video event that carries only the content id.
        bento.post(new Event(EventType.EVENT_VIDEO, ActionType.VIDEO_MANUAL_CLOSE, new VideoManualCloseReport(contentId)));
    }
}
