// Stand-in for the Moat viewability SDK's video ad event: its type and the ad playhead.
package com.moat.analytics.mobile.via;

public class MoatAdEvent {
    public final MoatAdEventType eventType;
    public final Integer adPlayhead;

    public MoatAdEvent(MoatAdEventType eventType, Integer adPlayhead) {
        this.eventType = eventType;
        this.adPlayhead = adPlayhead;
    }

    @Override
    public String toString() {
        return eventType + "@" + adPlayhead;
    }
}
