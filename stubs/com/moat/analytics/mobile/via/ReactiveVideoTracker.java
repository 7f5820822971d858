// Stand-in for the Moat viewability SDK's video ad tracker: it keeps the ad it tracks (ids,
// duration, view) and, in order, the events dispatched to it until tracking stops.
package com.moat.analytics.mobile.via;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReactiveVideoTracker {
    private final String partnerCode;
    private final List<MoatAdEvent> events = new ArrayList<>();
    private Map<String, String> adIds = Collections.emptyMap();
    private Integer adDuration;
    private WeakReference<View> view = new WeakReference<>(null);
    private boolean tracking;

    ReactiveVideoTracker(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public synchronized boolean trackVideoAd(Map<String, String> adIds, Integer duration, View view) {
        this.adIds = new HashMap<>(adIds);
        this.adDuration = duration;
        this.view = new WeakReference<>(view);
        this.tracking = view != null;
        return tracking;
    }

    public synchronized void dispatchEvent(MoatAdEvent event) {
        if (tracking) {
            events.add(event);
        }
    }

    public synchronized void changeTargetView(View view) {
        this.view = new WeakReference<>(view);
    }

    public synchronized void stopTracking() {
        tracking = false;
    }

    public synchronized boolean isTracking() {
        return tracking;
    }

    public synchronized List<MoatAdEvent> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public synchronized Map<String, String> getAdIds() {
        return Collections.unmodifiableMap(adIds);
    }

    public String getPartnerCode() {
        return partnerCode;
    }
}
