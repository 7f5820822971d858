/*
 * Holds two playhead positions, one for the full episode and one for the clip, as plain longs that
 * start at zero with no range check.
 */
package com.quadafen.android.bento.core.report.mediadata;

public class Playhead {

    private long fullEpPlayheadMillis;
    private long clipPlayheadMillis;

    public long getFullEpPlayheadMillis() { return fullEpPlayheadMillis; }
    public void setFullEpPlayheadMillis(long fullEpPlayheadMillis) { this.fullEpPlayheadMillis = fullEpPlayheadMillis; }
    public long getClipPlayheadMillis() { return clipPlayheadMillis; }
    public void setClipPlayheadMillis(long clipPlayheadMillis) { this.clipPlayheadMillis = clipPlayheadMillis; }
}
