/*
 * Holds two ad playhead positions as longs that start at zero; MediaData keeps one in adPlayhead.
 */
package com.quadafen.android.bento.core.report.mediadata;

public class AdPlayhead {

    private long adPlayhead;
    private long podPlayhead;

    public long getAdPlayhead() { return adPlayhead; }
    public void setAdPlayhead(long adPlayhead) { this.adPlayhead = adPlayhead; }
    public long getPodPlayhead() { return podPlayhead; }
    public void setPodPlayhead(long podPlayhead) { this.podPlayhead = podPlayhead; }
}
