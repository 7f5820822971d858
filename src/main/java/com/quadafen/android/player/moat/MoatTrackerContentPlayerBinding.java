/*
 * Turns content-player ad playhead callbacks into AdTracker calls. Positions arrive measured from
 * the start of the ad break, so the binding adds up the lengths of earlier ads in the break to get
 * an offset within the current ad. Advanced moves are turned into quartile events by comparing
 * fractions of the current ad. Stopped reports a pause and marks the ad as paused, and the next
 * Started reports a resume. Ad start and end are passed straight through.
 */
package com.quadafen.android.player.moat;

import com.quadafen.android.player.api.ContentPlayer;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.moat.model.AdTracker;
import com.quadafen.android.player.model.Ad;
import com.quadafen.android.player.model.AdPod;
import com.quadafen.android.player.model.PlayheadChangeType;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.util.time.TimePosition;

import java.util.concurrent.TimeUnit;

/**
 * This class responds to playhead change events emitted from inside the content player and calls respective {@link AdTracker} methods to report events.
 *
 * @see MoatTrackerPluginBinding
 * @see AdTracker
 * @see MoatAdTracker
 */
class MoatTrackerContentPlayerBinding extends ContentPlayer.DelegateBase implements SafeCloseable {
    private final AdTracker adTracker;
    /**
     * Running total, in milliseconds, of the lengths of the ads already played in this break;
     * reset by adBreakStarted.
     */
    private long previousAdInstancesDuration;
    private long adInstanceDuration;
    private boolean adPaused;

    MoatTrackerContentPlayerBinding(AdTracker adTracker) {
        this.adTracker = adTracker;
    }

    @Override
    public void adBreakStarted(PreparedContentItem.Data playerData, AdPod adPod) {
        // Each break starts from zero, so positions from an earlier break never shift this one.
        previousAdInstancesDuration = 0L;
        adInstanceDuration = 0L;
        adPaused = false;
    }

    @Override
    public void adInstanceStarted(PreparedContentItem.Data playerData, AdPod adPod, Ad ad) {
        adTracker.adInstanceStarted(ad);
        // The previous ad's length is added before the new one is read, e.g. for ads of 15000 and
        // 30000 ms the second ad's offset becomes 15000.
        previousAdInstancesDuration += adInstanceDuration;
        adInstanceDuration = ad.interval.durationIn(TimeUnit.MILLISECONDS);
    }

    @Override
    public void adPlayheadChanged(PreparedContentItem.Data playerData, TimePosition prevPos, TimePosition newPos, PlayheadChangeType changeType) {
        long prevPosMillis = TimePosition.timeBetween(TimePosition.ZERO, prevPos, TimeUnit.MILLISECONDS);
        long newPosMillis = TimePosition.timeBetween(TimePosition.ZERO, newPos, TimeUnit.MILLISECONDS);
        switch (changeType) {
            case Advanced:
                mayEmitAdvancedEvents(prevPosMillis, newPosMillis);
                break;
            case Started:
                // A resume is reported only after a pause, and it carries the previous position.
                if (adPaused) {
                    adTracker.adPlayheadChange(Ad.EventType.Resume, prevPos);
                }
                adPaused = false;
                break;
            case Stopped:
                // Stopped is the last case, so no break is needed after it.
                adPaused = true;
                adTracker.adPlayheadChange(Ad.EventType.Pause, newPos);
        }
    }

    private void mayEmitAdvancedEvents(long prevPositionMillis, long newPositionMillis) {
        // Example: offset 15000, ad 30000 ms, new position 22500 gives 7500 / 30000 = 0.25.
        // Math.max turns positions before the current ad into 0.
        float newPositionPercent = getPercent(Math.max(0, newPositionMillis - previousAdInstancesDuration), adInstanceDuration);
        float prevPositionPercent = getPercent(Math.max(0, prevPositionMillis - previousAdInstancesDuration), adInstanceDuration);
        for (Quartile quartile : Quartile.values()) {
            // A quartile fires when it lies after the previous position and at or before the new
            // one, so one jump can fire several. It is reported at its own time, e.g. 0.25 × 30000 = 7500 ms.
            if (prevPositionPercent < quartile.percent && quartile.percent <= newPositionPercent) {
                adTracker.adPlayheadChange(quartile.eventType, TimePosition.make(Math.round(quartile.percent * adInstanceDuration), TimeUnit.MILLISECONDS));
            }
        }
    }

    @Override
    public void adInstanceEnded(PreparedContentItem.Data playerData, AdPod adPod, Ad ad, boolean complete) {
        adTracker.adInstanceEnded(ad, complete);
    }

    private float getPercent(long position, long inAdDuration) {
        // With a duration of 0, a position of 0 gives NaN, so no quartile fires; a positive
        // position gives Infinity, which passes every quartile's upper bound.
        return (float)position/(float)inAdDuration;
    }

    @Override
    public void close() {

    }

    /**
     * Declaration order sets the order in which quartiles fire when one jump passes several.
     */
    private enum Quartile {
        FIRST_QUARTILE((float) 0.25, Ad.EventType.FirstQuartile),
        MIDPOINT((float) 0.5, Ad.EventType.Midpoint),
        THIRD_QUARTILE((float) 0.75, Ad.EventType.ThirdQuartile);

        public final float percent;
        public final Ad.EventType eventType;

        Quartile(float percent, Ad.EventType eventType) {
            this.percent = percent;
            this.eventType = eventType;
        }
    }
}
