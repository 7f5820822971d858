package com.quadafen.android.bento.adobeanalytics.actions;

import com.quadafen.android.bento.adobeanalytics.wrapper.AnalyticsWrapper;
import com.quadafen.android.bento.core.event.action.Action;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Base of the actions that report to Adobe.
 */
public abstract class AdobeAction implements Action {

    private static long lastReportTimeMillis;

    protected final AnalyticsWrapper analyticsWrapper;

    public AdobeAction() {
        this(new AnalyticsWrapper());
    }

    AdobeAction(AnalyticsWrapper analyticsWrapper) {
        this.analyticsWrapper = analyticsWrapper;
    }

    /**
     * Adds the whole seconds since the previous report; the first report adds none.
     */
    protected void addTimeSpent(Map<String, Object> params) {
        long now = System.currentTimeMillis();
        synchronized (AdobeAction.class) {
            if (lastReportTimeMillis > 0) {
                params.put("v.timeSpent", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(now - lastReportTimeMillis)));
            }
            lastReportTimeMillis = now;
        }
    }
}
