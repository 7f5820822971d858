package com.quadafen.playplex.reporting;

/**
 * Keeps the last reported value (for example the previous page name) derived from a value provider.
 */
public interface ReportValueTrackingManager<T> {

    void setLastReportValue(T valueProvider);

    String getLastReportValue();
}
