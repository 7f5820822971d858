// Stand-in for the FreeWheel ad SDK's temporal slot: an ad break at a time position. It holds the
// ads served into it (none from this stand-in's ad context) and reports its start, each ad's
// impression and end, and its own end through the ad context.
package tv.freewheel.ad;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.freewheel.ad.interfaces.IAdInstance;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.ISlot;

class TemporalSlot implements ISlot {
    /** Time a slot takes to get going before its first ad (or its end, when it has none). */
    static final long START_DELAY_MILLIS = 250;

    private enum State { IDLE, PLAYING, PAUSED, ENDED }

    private final AdContext context;
    private final String customId;
    private final IConstants.TimePositionClass positionClass;
    private final double timePosition;
    private final List<IAdInstance> adInstances = new ArrayList<>();

    private State state = State.IDLE;
    private long playStartedAt;
    private long playedMillis;

    TemporalSlot(AdContext context, String customId, IConstants.TimePositionClass positionClass, double timePosition) {
        this.context = context;
        this.customId = customId;
        this.positionClass = positionClass;
        this.timePosition = timePosition;
    }

    @Override public String getCustomId() { return customId; }

    @Override public List<IAdInstance> getAdInstances() { return Collections.unmodifiableList(adInstances); }

    @Override public IConstants.TimePositionClass getSlotTimePositionClass() { return positionClass; }

    @Override public double getTimePosition() { return timePosition; }

    @Override public double getTotalDuration() {
        double total = 0;
        for (IAdInstance instance : adInstances) total += Math.max(0, instance.getDuration());
        return total;
    }

    @Override public synchronized double getPlayheadTime() {
        long played = playedMillis + (state == State.PLAYING ? SystemClock.elapsedRealtime() - playStartedAt : 0);
        return Math.min(played / 1000.0, getTotalDuration());
    }

    /**
     * Reports the start, then each ad's impression, completion and end back to back at its
     * duration, then the slot's end.
     */
    @Override public synchronized void play() {
        if (state != State.IDLE) return;
        state = State.PLAYING;
        playStartedAt = SystemClock.elapsedRealtime();
        IConstants c = context.getConstants();
        context.dispatch(c.EVENT_SLOT_STARTED(), info(), 0);
        long at = START_DELAY_MILLIS;
        for (IAdInstance instance : adInstances) {
            Map<String, Object> adInfo = info();
            adInfo.put(c.INFO_KEY_AD_ID(), instance.getAdId());
            context.dispatch(c.EVENT_AD_IMPRESSION(), adInfo, at);
            at += Math.round(Math.max(0, instance.getDuration()) * 1000);
            context.dispatch(c.EVENT_AD_COMPLETE(), adInfo, at);
            context.dispatch(c.EVENT_AD_IMPRESSION_END(), adInfo, at);
        }
        context.postDelayed(this::stop, at);
    }

    @Override public synchronized void pause() {
        if (state != State.PLAYING) return;
        playedMillis += SystemClock.elapsedRealtime() - playStartedAt;
        state = State.PAUSED;
        context.dispatch(context.getConstants().EVENT_AD_PAUSE(), info(), 0);
    }

    @Override public synchronized void resume() {
        if (state != State.PAUSED) return;
        playStartedAt = SystemClock.elapsedRealtime();
        state = State.PLAYING;
        context.dispatch(context.getConstants().EVENT_AD_RESUME(), info(), 0);
    }

    /** Ends a slot that is still playing; the end is reported once. */
    @Override public synchronized void stop() {
        if (state == State.PLAYING || state == State.PAUSED) {
            state = State.ENDED;
            context.dispatch(context.getConstants().EVENT_SLOT_ENDED(), info(), 0);
        }
        state = State.ENDED;
    }

    private Map<String, Object> info() {
        Map<String, Object> info = new HashMap<>();
        info.put(context.getConstants().INFO_KEY_SLOT_CUSTOM_ID(), customId);
        return info;
    }
}
