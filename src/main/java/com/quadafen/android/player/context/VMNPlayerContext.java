/*
 * Entry point for player creation: a closeable delegator that builds content sessions, turns them
 * into PreparedContentItem values and lets delegates register for contentPrepared notices. Apart
 * from the UVP flag, the video-item session builder and prepareSession, every method declared here
 * has a default. The accessors for executors, services, resources and properties default to null,
 * so implementations override only what they provide.
 */
package com.quadafen.android.player.context;

import com.quadafen.mgmt.SafeCloseable;
import android.app.Application;

import com.quadafen.android.player.BandwidthEstimator;
import com.quadafen.android.player.PlayerResources;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.instrumentation.InstrumentationService;
import com.quadafen.android.player.instrumentation.InstrumentationSessionFinder;
import com.quadafen.android.player.model.MGID;
import com.quadafen.android.player.model.VMNContentSession;
import com.quadafen.android.player.model.VMNVideoItem;
import com.quadafen.android.player.plugin.VMNPlayerPlugin;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.concurrent.Updater;
import com.quadafen.functional.Optional;
import com.quadafen.functional.Supplier;
import com.quadafen.mgmt.Delegator;
import com.quadafen.net.ConnectionType;
import com.quadafen.net.HttpService;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.Properties;

import java.util.Calendar;

/**
 * Foundational element, provides the entry point to Player creation
 */
public interface VMNPlayerContext extends Delegator<VMNPlayerContext.Delegate>, SafeCloseable {

    default Boolean isLiveContext() {
        return false;
    }

    boolean isUvpPlayerEnabled();

    /**
     * The default yields null, so callers must handle null from implementations that do not
     * override it.
     */
    default PlayerBuilder buildPlayer(){
        return null;
    }

    /**
     * Deprecated path that builds the session builder straight from an MGID, a mediagen endpoint
     * and a continuous-play flag, without reporting, feed or ad identifiers.
     */
    @Deprecated
    default VMNContentSession.Builder buildSession(final MGID mgid, final String mediagenEndpoint, final boolean continuousPlay ){
        return new VMNContentSession.Builder(mgid, mediagenEndpoint, continuousPlay);
    }

    /**
     * Implementations create the session builder from a video item plus reporting, session,
     * instance and feed identifiers and an ad configuration.
     */
    VMNContentSession.Builder buildSession(final VMNVideoItem videoItem,
                                              final String reportingMediaId,
                                              final String sessionId,
                                              final String instanceId,
                                              final String feedId,
                                              final boolean continuousPlay,
                                              final String adConfig
    );


    /**
     * Turns a built session into the prepared item that players and the contentPrepared callback
     * work with.
     */
    PreparedContentItem prepareSession(VMNContentSession session);

    /**
     * The accessors from here down return null by default; JavaPlayerContext overrides all of them
     * itself except the bandwidth estimator and the app context.
     */
    default String getAdvertisingId() {
        return null;
    }

    default PlayerProvider getPlayerProvider() {
        return null;
    }

    default ErrorHandler getErrorHandler() {
        return null;
    }



    default SignallingExecutor getBackgroundExecutor() {
        return null;
    }

    default SignallingExecutor getMainThreadExecutor() {
        return null;
    }

    default PlayerResources getPlayerResources() {
        return null;
    }

    default String getHashedProviderCode() {
        return null;
    }

    default HttpService getHttpService() {
        return null;
    }

    default InstrumentationService getInstrumentationService() {
        return null;
    }

    default InstrumentationSessionFinder getInstrumentationSessionFinder() {
        return null;
    }

    default Properties getGlobalProperties() {
        return null;
    }

    default Supplier<Calendar> timeSupplier() {
        return null;
    }

    default BandwidthEstimator getBandwidthEstimator() {
        return null;
    }

    default Updater getPerSecondUpdater() {
        return null;
    }

    default Supplier<ConnectionType> getConnectionTypeSupplier() {
        return null;
    }

    default Application getAppContext() {
        return null;
    }

    /**
     * A no-op by default, and the default findPlugin yields null rather than an Optional, so a
     * plugin registered through the defaults is not kept and cannot be found.
     */
    default void registerPlugin(VMNPlayerPlugin<?> plugin) {}

    default <T extends VMNPlayerPlugin<?>> Optional<T> findPlugin(Class<T> type) { return null; }

    /**
     * Listener registered through the Delegator methods; JavaPlayerContext fans messages out to
     * every registered delegate through its repeater.
     */
    interface Delegate {

        void contentPrepared(PreparedContentItem contentItem);
    }

    /**
     * No-op Delegate for subclasses that override only the callbacks they need.
     */
    class DelegateBase implements Delegate {
        @Override
        public void contentPrepared(final PreparedContentItem contentItem) {
            // no-op
        }
    }
}
