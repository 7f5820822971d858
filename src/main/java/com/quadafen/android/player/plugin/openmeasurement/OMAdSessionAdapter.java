package com.quadafen.android.player.plugin.openmeasurement;

import android.view.View;

import com.quadafen.android.player.model.Ad;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The measurement session of one ad: it keeps the ad, the verification script, the view the ad
 * plays in and, in order, the events the ad went through (start, quartiles, pause, resume,
 * complete, finish).
 */
public class OMAdSessionAdapter {
    public enum Event { Start, Impression, FirstQuartile, Midpoint, ThirdQuartile, Pause, Resume, Complete, Finish }

    private final Ad ad;
    private final String verificationScript;
    private final List<Event> events = new ArrayList<>();
    private WeakReference<View> adView = new WeakReference<>(null);
    private boolean fullscreen;

    OMAdSessionAdapter(Ad ad, String verificationScript) {
        this.ad = ad;
        this.verificationScript = verificationScript;
    }

    public Ad getAd() {
        return ad;
    }

    public String getVerificationScript() {
        return verificationScript;
    }

    public synchronized void registerAdView(View view, boolean fullscreen) {
        this.adView = new WeakReference<>(view);
        this.fullscreen = fullscreen;
    }

    public synchronized boolean isFullscreen() {
        return fullscreen;
    }

    public synchronized View getAdView() {
        return adView.get();
    }

    /** Records the event unless the session already finished. */
    public synchronized void record(Event event) {
        if (!events.contains(Event.Finish) && (event == Event.Pause || event == Event.Resume || !events.contains(event))) {
            events.add(event);
        }
    }

    public synchronized List<Event> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
