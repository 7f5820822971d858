/*
 * Hands out one measurement session per ad, creating it on the first request and returning the
 * same instance afterwards. A session is given only while active is set, the ad is non-null and
 * the script future is done and yields its value. Otherwise the result is empty and nothing is
 * stored.
 */
package com.quadafen.android.player.plugin.openmeasurement;

import android.content.Context;

import com.quadafen.android.player.model.Ad;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.functional.Optional;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Makes one measurement session per ad while measurement is on and the verification script has
 * loaded; ads of the same pod get the same session each time they are asked for.
 */
public class OMAdSessionManager implements OMPluginBinding.AdSessionManager {
    private final SignallingFuture<String> scriptSource;
    private final SignallingExecutor mainThreadExecutor;
    private final Context appContext;
    /**
     * WeakHashMap matches keys by Ad equality and lets an entry go once its ad is no longer
     * referenced elsewhere.
     */
    private final Map<Ad, OMAdSessionAdapter> sessions = new WeakHashMap<>();
    /**
     * Volatile because setActive and isActive are not synchronized and may run on different
     * threads from getSession.
     */
    private volatile boolean active;

    public OMAdSessionManager(SignallingFuture<String> scriptSource, SignallingExecutor mainThreadExecutor, Context appContext) {
        this.scriptSource = scriptSource;
        this.mainThreadExecutor = mainThreadExecutor;
        this.appContext = appContext;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public synchronized Optional<OMAdSessionAdapter> getSession(Ad currentCsaiAd) {
        if (!active || currentCsaiAd == null || !scriptSource.isDone()) {
            return Optional.empty();
        }
        final String script;
        try {
            // isDone was checked above. A RuntimeException from get yields empty and stores no
            // session.
            script = scriptSource.get();
        } catch (RuntimeException e) {
            return Optional.empty();
        }
        OMAdSessionAdapter session = sessions.get(currentCsaiAd);
        if (session == null) {
            session = new OMAdSessionAdapter(currentCsaiAd, script);
            sessions.put(currentCsaiAd, session);
        }
        return Optional.of(session);
    }
}
