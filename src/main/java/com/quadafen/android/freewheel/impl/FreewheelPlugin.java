/*
 * FreewheelPlugin attaches a Freewheel ad module to a player context and builds the per-player
 * bindings that run ads. bindPlugin reuses the plugin already registered on the context, or builds
 * one: it may start Moat analytics, resolves an Amazon app key, creates a FreewheelModule and
 * registers the result. The constructor creates an ad holiday counter and registers two delegates.
 * One copies ad service details into the instrumentation session once content and its ad config
 * are ready. The other re-reports ad errors under FREEWHEEL_ERROR. playerCreated makes a
 * FreewheelPlayerBinding for each video player, and close releases the delegate registrations.
 */
package com.quadafen.android.freewheel.impl;

import android.app.Activity;
import android.app.Application;

import com.moat.analytics.mobile.via.FWTrackerManager;
import com.moat.analytics.mobile.via.MoatAnalytics;
import com.moat.analytics.mobile.via.MoatOptions;
import com.quadafen.android.freewheel.FreewheelPluginController;
import com.quadafen.android.freewheel.R;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.api.VMNPlayerDelegate;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.context.VMNPlayerContext;
import com.quadafen.android.player.freewheel.AdConfig;
import com.quadafen.android.player.instrumentation.InstrumentationSession;
import com.quadafen.android.player.instrumentation.InstrumentationSessionFinder;
import com.quadafen.android.player.model.MGID;
import com.quadafen.android.player.plugin.PlayerPluginManager;
import com.quadafen.android.player.plugin.VMNPlayerPluginBase;
import com.quadafen.functional.Consumer2;
import com.quadafen.functional.Supplier;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.DelegateManager;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.RegisteringRepeater;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.PlayerException;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Utils;

import java.io.File;
import java.net.URI;

import tv.freewheel.extension.ExtensionManager;
import tv.freewheel.utils.Logger;

public class FreewheelPlugin extends VMNPlayerPluginBase<FreewheelPluginController> {

    /**
     * Used by the error delegate as the code for ad errors it reports again, so listeners can
     * match one code for any of four ad failure codes.
     */
    @Deprecated
    public static final ErrorCode FREEWHEEL_ERROR = new ErrorCode(
            "FREEWHEEL_ERROR",
            "Error in Freewheel component",
            R.string.freewheel_error);

    private static final String CLASS_TAG = "FreewheelPlugin";

    /**
     * Built per instance from this object, unlike the constant class tag; close() logs under it.
     */
    private final String TAG = Utils.generateTagFor(this);

    /**
     * Holds both registrations made in setupInstrumentationAndVitals; close() closes this manager.
     */
    @Owned
    private final DelegateManager delegateManager = new DelegateManager();

    @Owned
    private final FreewheelModule module;
    /**
     * Taken from the parent context once, in the constructor, and shared with the delegates and
     * the clip binding factory.
     */
    final ErrorHandler errorHandler;
    final InstrumentationSessionFinder instrumentationSessionFinder;

    private final boolean skipPrerolls;

    private final boolean moatEnabled;

    /**
     * Starts as null and changes only through setLastAssetId.
     */
    private String lastAssetId;

    private static final String AD_HOLIDAY_TIMER_CACHE_FILENAME = "adHolidayTimerCache";
    /**
     * Backed by a file named adHolidayTimerCache in the app cache directory and given the
     * context's background executor.
     */
    @Owned
    private final AdHolidayCounter adHolidayCounter;

    /**
     * Private: instances come only from constructNewFreewheelPlugin, reached through bindPlugin.
     */
    private FreewheelPlugin(FreewheelModule module, boolean skipPrerolls,
            boolean moatEnabled, String amazonAppKey
    ) {
        this.module = module;
        this.errorHandler = module.getParent().getErrorHandler();
        this.instrumentationSessionFinder = module.getParent().getInstrumentationSessionFinder();
        this.skipPrerolls = skipPrerolls;
        this.moatEnabled = moatEnabled;
        adHolidayCounter = new AdHolidayCounter(
                new File(module.getParent().getAppContext().getCacheDir(),
                        AD_HOLIDAY_TIMER_CACHE_FILENAME),
                module.getParent().getBackgroundExecutor()
        );
        // Static setting on the Freewheel SDK logger, so it applies process-wide, not only to this
        // plugin.
        Logger.setLogLevel(5);

        // Runs inside the constructor, so the delegates are live before bindPlugin registers the
        // plugin with the context.
        setupInstrumentationAndVitals(module.getParent());
    }
    
    private void setupInstrumentationAndVitals(VMNPlayerContext context) {
        delegateManager.register(context, new VMNPlayerContext.DelegateBase() {
            // Chains two asynchronous results: the item's data, then the ad config obtained from
            // that data. onCompleted is reached only when both succeed.
            private void whenItemAndAdConfigAreCompleted(
                    final PreparedContentItem item,
                    Consumer2<PreparedContentItem.Data, AdConfig> onCompleted) {
                item.getData().notify(dataResult -> {
                    final PreparedContentItem.Data data;
                    try {
                        data = dataResult.get();
                    } catch (RuntimeException ex) {
                        return;
                    }

                    // The outer try covers an exception thrown at once by obtainAdConfig. The
                    // inner try covers the result that arrives later through notify.
                    try {
                        module.obtainAdConfig(data).notify(configResult -> {
                            try {
                                configResult.get().with(config -> {
                                    onCompleted.accept(data, config);
                                });
                            } catch (RuntimeException ex) {
                                // Ad config failures are reported as NONFATAL_AD warnings, so
                                // playback errors are not raised for them.
                                errorHandler.fail(makeWarning(
                                        ErrorCode.AD_CONFIG_ERROR,
                                        "Failed to process ad config",
                                        ex, item.getProperties()));
                            }
                        });
                    } catch (RuntimeException ex) {
                        errorHandler.fail(makeWarning(
                                ErrorCode.AD_CONFIG_ERROR,
                                "Failed to obtain ad config", ex, item.getProperties()
                        ));
                    }
                });
            }

            @Override
            public void contentPrepared(PreparedContentItem item) {
                whenItemAndAdConfigAreCompleted(item, (data, config) -> {
                    // Properties are written only when a session is found for this data; otherwise
                    // nothing happens.
                    instrumentationSessionFinder.sessionFor(data)
                            .with(session -> {
                                // URI.create throws IllegalArgumentException when the user system
                                // url is malformed.
                                session.setProperty(InstrumentationSession.AdServiceUrlKey,
                                        URI.create(config.getUserSystem().url));
                                session.setProperty(
                                        InstrumentationSession.AdUserProfileKey,
                                        config.getUserSystem().profile);
                                session.setProperty(
                                        InstrumentationSession.AdNetworkIdKey,
                                        Integer.toString(config.getNetworkId()));
                            });
                });
            }
        });
        // Matches four ad error codes and reports each again as FREEWHEEL_ERROR, keeping level,
        // properties and message. FREEWHEEL_ERROR is not among the four, so the new error is not
        // matched here again.
        delegateManager.register(errorHandler, (ErrorHandler.Delegate) e -> {
            if (e.getErrorCode() == ErrorCode.GENERAL_AD_ERROR ||
                    e.getErrorCode() == ErrorCode.AD_CONFIG_ERROR ||
                    e.getErrorCode() == ErrorCode.AD_PLAYBACK_ERROR ||
                    e.getErrorCode() == ErrorCode.AD_REQUEST_HARD_TIMEOUT) {
                // A new RuntimeException is passed as the cause, so the original error's exception
                // is not attached; only its message is carried over.
                errorHandler.fail(
                        PlayerException.make(
                                FREEWHEEL_ERROR,
                                new RuntimeException(),
                                e.getProperties())
                                .setLevel(e.getLevel())
                                .addMessage(e.getMessage()));
            }
        });
    }

    /**
     * Returns a factory; each call builds a new PlayerClipBinding that shares this plugin, its
     * module and the given player objects. The errorHandler parameter shadows the field;
     * playerCreated passes the field.
     */
    private FreewheelPlayerBinding.PlayerClipBindingFactory createPlayerClipBinding(
            VMNVideoPlayer videoPlayer, PlayerPluginManager playerPluginManager,
            VMNPlayerDelegate vmnPlayerDelegate, ErrorHandler errorHandler) {
        FreewheelModule module = getModule();
        return (dataObs, clipInfo, adConfig, nullable, binding) ->
                new PlayerClipBinding(module,
                        module.getParent().getInstrumentationSessionFinder(),
                        module.getParent().getMainThreadExecutor(),
                        dataObs, clipInfo, adConfig, nullable, videoPlayer, this,
                        playerPluginManager, binding, vmnPlayerDelegate,
                        errorHandler);
    }

    /**
     * Tags the exception NONFATAL_AD and adds the message; the shorter overload passes a null
     * cause.
     */
    static PlayerException makeWarning(ErrorCode code, String message,
                                       RuntimeException ex,
                                       PropertyProvider properties) {
        return PlayerException.make(code, ex, properties)
                .setLevel(PlayerException.Level.NONFATAL_AD)
                .addMessage(message);
    }

    static PlayerException makeWarning(ErrorCode code, String message,
                                       PropertyProvider properties) {
        return makeWarning(code, message, null, properties);
    }
    
    /**
     * Idempotent per context: if a FreewheelPlugin is already registered, it is returned and these
     * options are ignored. Throws through requireArgument when playerContext was never set.
     */
    public static FreewheelPlugin bindPlugin(PluginOptions options) {
        final VMNPlayerContext playerContext =  Utils.requireArgument("playerContext",
                options.playerContext);
        final FreewheelPlugin plugin = playerContext
                .findPlugin(FreewheelPlugin.class)
                .orElseGet(() -> {
                    final FreewheelPlugin result =
                            constructNewFreewheelPlugin(options);
                    playerContext.registerPlugin(result);
                    return result;
                });
        return plugin;
    }


    /**
     * The simple class name serves as the extension name given to the Freewheel ExtensionManager.
     */
    static final String FWTrackerManagerName = FWTrackerManager.class.getSimpleName();
    private static final Class FWTrackerManagerClass = FWTrackerManager.class;

    private static FreewheelPlugin constructNewFreewheelPlugin(PluginOptions options) {
        VMNPlayerContext context = options.playerContext;
        final Application appContext = context.getAppContext();
        // Moat is started with logging on, and the tracker extension is registered before the
        // module exists.
        if (options.moatEnabled) {
            final MoatOptions moatOptions = new MoatOptions();
            moatOptions.loggingEnabled = true;
            MoatAnalytics.getInstance().start(moatOptions, appContext);
            ExtensionManager.registerExtension(
                    FWTrackerManagerName,
                    FWTrackerManagerClass);
        }
        // options.amazonA9AppId comes first; the amazon_app_key_id string resource is supplied as
        // the fallback.
        String amazonAppKey = Utils.withDefault(
                () -> options.amazonA9AppId,
                () -> getAmazonAppKey(appContext)
        );
        // The click flag is true only for HandleClicks.FREEWHEEL. A null clickthroughHandler gives
        // false, the same as APPLICATION.
        final FreewheelModule module = new FreewheelModule(
                context,
                context.getPerSecondUpdater(),
                options.clickthroughHandler == HandleClicks.FREEWHEEL,
                context::getAdvertisingId,
                options.freewheelUserTrackingStateSupplier,
                options.amazonA9Enabled,
                options.activity
        );
        return new FreewheelPlugin(
                module,
                options.skipPrerolls,
                options.moatEnabled,
                amazonAppKey
        );
    }

    private static String getAmazonAppKey(final Application appContext) {
        return appContext.getString(R.string.amazon_app_key_id);
    }

    boolean hasMoatEnabled() {
        return moatEnabled;
    }

    /**
     * Fluent options for bindPlugin. The defaults are clicks handled by Freewheel, prerolls not
     * skipped, Moat on, and both suppliers returning true. playerContext has no default and must
     * be set.
     */
    public static class PluginOptions {
        VMNPlayerContext playerContext;
        HandleClicks clickthroughHandler = HandleClicks.FREEWHEEL;
        boolean skipPrerolls = false;
        boolean moatEnabled = true;
        String amazonA9AppId;
        Activity activity;
        Supplier<Boolean> freewheelUserTrackingStateSupplier = () -> true;
        Supplier<Boolean> amazonA9Enabled = () -> true;

        public PluginOptions playerContext(VMNPlayerContext playerContext) {
            this.playerContext = playerContext;
            return this;
        }
        public PluginOptions clickthroughHandler(HandleClicks clickthroughHandler) {
            this.clickthroughHandler = clickthroughHandler;
            return this;
        }
        public PluginOptions skipPrerolls(boolean skipPrerolls) {
            this.skipPrerolls = skipPrerolls;
            return this;
        }
        public PluginOptions moatEnabled(boolean moatEnabled) {
            this.moatEnabled = moatEnabled;
            return this;
        }
        public PluginOptions amazonA9AppId(String amazonAppId) {
            this.amazonA9AppId = amazonAppId;
            return this;
        }
        public PluginOptions activity(Activity activity) {
            this.activity = activity;
            return this;
        }
        public PluginOptions freewheelUserTrackingStateSupplier(Supplier<Boolean> enabled) {
            this.freewheelUserTrackingStateSupplier = enabled;
            return this;
        }
        public PluginOptions amazonA9EnabledStateSupplier(Supplier<Boolean> enabled) {
            this.amazonA9Enabled = enabled;
            return this;
        }

    }

    String getLastAssetId() {
        return lastAssetId;
    }

    void setLastAssetId(String lastAssetId) {
        this.lastAssetId = lastAssetId;
    }

    public AdHolidayCounter getAdHolidayCounter() {
        return adHolidayCounter;
    }

    public FreewheelModule getModule() {
        return module;
    }

    /**
     * freewheelHandles records whether Freewheel itself handles ad clickthroughs (FREEWHEEL) or
     * leaves them to the app (APPLICATION).
     */
    public enum HandleClicks {
        APPLICATION(false),
        FREEWHEEL(true);

        public final boolean freewheelHandles;

        HandleClicks(boolean freewheelHandles) {
            this.freewheelHandles = freewheelHandles;
        }
    }

    /**
     * The RegisteringRepeater sends controller delegate callbacks on the main thread executor. A
     * listener exception is reported as a NONFATAL GENERAL_ERROR with this player's context, so it
     * does not end playback.
     */
    @Override
    public FreewheelPlayerBinding playerCreated(VMNVideoPlayer videoPlayer,
            VMNPlayerDelegate delegate,
            PlayerPluginManager playerPluginManager) {
        return new FreewheelPlayerBinding(
                this,
                videoPlayer,
                playerPluginManager,
                module.getParent().getMainThreadExecutor(),
                new RegisteringRepeater<>(
                        FreewheelPluginController.Delegate.class,
                        module.getParent().getMainThreadExecutor(),
                        ex -> errorHandler.fail(
                                videoPlayer.exceptionWithContext(
                                        ErrorCode.GENERAL_ERROR,
                                        ex)
                                        .addMessage("Listener failure " +
                                                "while processing Freewheel callback")
                                        .setLevel(PlayerException.Level.NONFATAL))
                ),
                createPlayerClipBinding(videoPlayer, playerPluginManager, delegate,
                        errorHandler)
        );
    }

    boolean willSkipPreroll() {
        return skipPrerolls;
    }

    /**
     * Only the delegate manager is closed here, which ends both registrations made in the
     * constructor.
     */
    @Override
    public void close() {
        PLog.i(TAG, "Closing FreewheelPlugin");
        delegateManager.close();
    }

    static String shortenMGID(MGID mgid) {
        return shortenMGID(mgid.asString());
    }

    /**
     * Shortens only ids that contain ":arc:" and returns the text after the last colon. For
     * example, "mgid:arc:video:site.com:abc-123" gives "abc-123", while "mgid:cms:video:x:123"
     * comes back unchanged. An id ending in a colon yields an empty string.
     */
    static String shortenMGID(String assetId) {
        final int colon = assetId.lastIndexOf(':');
        final int arcIndex = assetId.indexOf(":arc:");
        if(colon == -1 || arcIndex == -1) {
            return assetId;
        }
        assetId = assetId.substring(colon+1);
        return assetId;
    }

    /**
     * Chooses the short form when the ad config asks for a shared MGID, and the full MGID string
     * otherwise.
     */
    static String transformAssetId(AdConfig config, MGID mgid) {
        if(config.useSharedMgid()) {
            return shortenMGID(mgid);
        } else {
            return mgid.asString();
        }
    }
}
