/*
 * Acts as the player context: it chooses how a player is built, prepares content sessions, keeps
 * the plugin list and hands out services obtained from a VMNPlayerProvider. buildPlayer returns
 * the external UVP builder when that player is enabled and a builder was given. Otherwise it wires
 * a legacy VMNPlayerBuilder around a control thread, a content player, a delegate repeater and a
 * controller manager. The legacy builder's content preparer is prepareSession, which creates the
 * prepared item, opens its instrumentation session, records it as the previous item and starts the
 * content loader. Registered plugins are copied into each plugin manager as it is made.
 */
package com.quadafen.android.player.context;

import android.app.Application;
import android.os.Looper;

import com.quadafen.android.concurrent.LooperExecutor;
import com.quadafen.android.player.BandwidthEstimator;
import com.quadafen.android.player.ContentLoader;
import com.quadafen.android.player.PlayerProxyServices;
import com.quadafen.android.player.PlayerResources;
import com.quadafen.android.player.PreferredLanguage;
import com.quadafen.android.player.SpinnerController;
import com.quadafen.android.player.VMNPreparedContentItem;
import com.quadafen.android.player.api.ContentPlayer;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.api.VMNPlayerDelegate;
import com.quadafen.android.player.auth.AuthBridge;
import com.quadafen.android.player.content.ContentType;
import com.quadafen.android.player.core.VMNPlayerBuilder;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNContentSession;
import com.quadafen.android.player.model.VMNVideoItem;
import com.quadafen.android.player.plugin.PlayerPluginManager;
import com.quadafen.android.player.plugin.VMNPlayerPlugin;
import com.quadafen.concurrent.SettableSignallingFuture;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.concurrent.Updater;
import com.quadafen.functional.Optional;
import com.quadafen.functional.Supplier;
import com.quadafen.mgmt.RegisteringRepeater;
import com.quadafen.net.ConnectionType;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

/**
 * The player context of the app: it builds the UVP player through the external builder when the
 * UVP player is enabled, and the legacy player otherwise; it prepares sessions for the legacy
 * player and keeps the plugins registered on it.
 */
public class AndroidPlayerContext extends JavaPlayerContext {

    /** When the app asked for the player, in milliseconds since the epoch. */
    public static final PropertyProvider.Key<Long> PlayerCreationRequestTime =
            new PropertyProvider.Key<>(AndroidPlayerContext.class, "PlayerCreationRequestTime");

    private final Application application;
    private final ContentType contentType;
    private final boolean principalEnabled;
    private final boolean uvpPlayerEnabled;
    private final boolean dopplerEnable;
    private final boolean overlayFromNeutron;
    private final String muxEnvironmentKey;
    private final ExternalPlayerBuilder externalPlayerBuilder;
    private final List<VMNPlayerPlugin<?>> plugins = new ArrayList<>();
    private final PlayerResources playerResources;
    /**
     * Created by getProxyServices on first use and reused after that.
     */
    private PlayerProxyServices proxyServices;
    /**
     * Created by getMainThreadExecutor on first use, for the main looper, and reused after that.
     */
    private LooperExecutor mainThreadExecutor;

    private AndroidPlayerContext(Builder builder, VMNPlayerProvider provider) {
        super(provider, builder.authBridge, builder.advertisingIdSupplier,
                builder.gdprUserTrackingStateSupplier, builder.bufferDepth);
        this.application = builder.application;
        this.contentType = builder.contentType;
        this.principalEnabled = builder.principalEnabled;
        this.uvpPlayerEnabled = builder.uvpPlayerEnabled;
        this.dopplerEnable = builder.dopplerEnable;
        this.overlayFromNeutron = builder.isOverlayFromNeutron;
        this.muxEnvironmentKey = builder.muxEnvironmentKey;
        this.externalPlayerBuilder = builder.externalPlayerBuilder;
        this.playerResources = new Resources(builder.application);
    }

    @Override
    public Boolean isLiveContext() {
        // Only an explicit Live content type counts; the builder's default, Unset, does not.
        return contentType == ContentType.Live;
    }

    @Override
    public boolean isUvpPlayerEnabled() {
        return uvpPlayerEnabled;
    }

    public boolean isPrincipalEnabled() {
        return principalEnabled;
    }

    public boolean isDopplerEnabled() {
        return dopplerEnable;
    }

    public boolean isOverlayFromNeutron() {
        return overlayFromNeutron;
    }

    public String getMuxEnvironmentKey() {
        return muxEnvironmentKey;
    }

    @Override
    public Application getAppContext() {
        return application;
    }

    /**
     * The UVP player when it is enabled and an external builder was given; the legacy player
     * otherwise. Both get the context's plugins.
     */
    @Override
    public PlayerBuilder buildPlayer() {
        // Both conditions must hold. Enabling the UVP player without an external builder still
        // falls back to the legacy path below.
        if (uvpPlayerEnabled && externalPlayerBuilder != null) {
            // The external builder gets four things. The first is a function that opens an
            // instrumentation session for each item with properties built from the global ones.
            // The second is a factory for a new delegate repeater. The third is a factory that
            // makes a plugin manager for a player and repeater with a control thread from the
            // provider and a new ControllerManager. The fourth is the provider itself.
            return externalPlayerBuilder.get(
                    item -> getInstrumentationService().newSession(item.getInstanceId(), item, new Properties(getGlobalProperties())),
                    builder -> newDelegateRepeater(),
                    (player, repeater) -> new PlayerPluginManager(player,
                            playerProvider.providePlayerControlThread(e -> exceptionWithContext(ErrorCode.GENERAL_ERROR, e)),
                            new LinkedHashSet<>(plugins), repeater.get(), getErrorHandler(), new ControllerManager()),
                    playerProvider);
        }
        // This one executor goes to the content player, to the player builder and to each plugin
        // manager the builder makes.
        final LooperExecutor controlThread =
                playerProvider.providePlayerControlThread(e -> exceptionWithContext(ErrorCode.GENERAL_ERROR, e));
        final SpinnerController spinnerController = new SpinnerController();
        final ContentPlayer contentPlayer = playerProvider.provideContentPlayer(spinnerController, true,
                controlThread, getStreamExceptionSignalFinder());
        // One repeater serves as the builder's delegator and also supplies the value the plugin
        // manager factory below passes on.
        final RegisteringRepeater<VMNPlayerDelegate> delegator = newDelegateRepeater();
        // Shared by the builder and every plugin manager it makes, so an operation set on one side
        // is signalled to the other.
        final ControllerManager controllerManager = new ControllerManager();
        // Fetched once, so the builder and every error slate presenter use the same scheduler.
        final com.quadafen.concurrent.Scheduler mainScheduler = playerProvider.provideMainSchedulerSupplier().get();
        final VMNPlayerBuilder builder = new VMNPlayerBuilder()
                .systemServices(playerProvider.provideSystemServices())
                .contentPlayer(contentPlayer)
                .controlThread(controlThread)
                .spinnerController(spinnerController)
                .errorHandler(getErrorHandler())
                .mainThreadScheduler(mainScheduler)
                .errorSlatePresenterProvider(view -> playerProvider.provideErrorSlatePresenter(view, mainScheduler))
                .instrumentationSessionFinder(getInstrumentationSessionFinder())
                .delegator(delegator)
                .controllerManager(controllerManager)
                .pluginManagerProvider(player -> new PlayerPluginManager(player, controlThread,
                        new LinkedHashSet<>(plugins), delegator.get(), getErrorHandler(), controllerManager))
                .contentItemPreparer(this::prepareSession);
        // Each player gets a new Properties built from the global ones, stamped under
        // PlayerCreationRequestTime with the time buildPlayer ran.
        builder.playerProperties(new Properties(getGlobalProperties())
                .put(PlayerCreationRequestTime, System.currentTimeMillis()));
        return builder;
    }

    @Override
    public VMNContentSession.Builder buildSession(VMNVideoItem videoItem, String appName, String brandName,
                                                  String countryCode, String testGroup, boolean isDev,
                                                  String envName) {
        return new VMNContentSession.Builder(videoItem, appName, brandName, countryCode, testGroup, isDev, envName);
    }

    /**
     * Starts loading the session's content; the item's data is ready once the loader is done, and
     * its clips are prepared for the positions the player asks for.
     */
    @Override
    public PreparedContentItem prepareSession(VMNContentSession session) {
        // Completed by the loader callback below; until then the item has no content data.
        final SettableSignallingFuture<VMNContentItem> futureItem = new SettableSignallingFuture<>();
        final Properties properties = new Properties(getGlobalProperties());
        // The session's language, or null when it has none, is passed as both arguments.
        final PreferredLanguage language = new PreferredLanguage(session.getLanguage().orNull(), session.getLanguage().orNull());
        // The item calls this lambda with a position and a content item. The lambda uses the
        // prepared item's own properties and the language fixed here.
        final VMNPreparedContentItem item = new VMNPreparedContentItem(session, futureItem, properties,
                (prepared, position, contentItem) ->
                        prepareStreamForItem(prepared, position, contentItem, prepared.getProperties(), language));
        // The session is opened under the item's instance id with the same properties object the
        // item holds, so both refer to one object.
        getInstrumentationService().newSession(item.getInstanceId(), item, properties);
        // Recorded as soon as preparation starts, before the content loads, so an item whose load
        // fails is still stored as the previous one.
        playerProvider.providePreviousItemStorage().setPreviousItem(session.getContentMgid());
        final ContentLoader loader = playerProvider.provideContentLoaderSupplier().apply(this, properties);
        // If get() throws a RuntimeException, the future completes exceptionally and is not left
        // pending. Other throwables are not caught here.
        loader.load(item).notify(result -> {
            try {
                futureItem.set(result.get());
            } catch (RuntimeException e) {
                futureItem.setException(e);
            }
        });
        // Delegates are told about the item right away, while loading may still be in progress.
        repeater.get().contentPrepared(item);
        return item;
    }

    public PlayerProxyServices getProxyServices() {
        if (proxyServices == null) {
            // Uses principalEnabled as it was when the context was built.
            proxyServices = new VMNPlayerProxyServices(getBackgroundExecutor(), getErrorHandler(), getHttpService(), principalEnabled);
        }
        return proxyServices;
    }

    @Override
    public BandwidthEstimator getBandwidthEstimator() {
        return playerProvider.provideBandwidthEstimator();
    }

    @Override
    public Supplier<ConnectionType> getConnectionTypeSupplier() {
        return playerProvider.provideConnectionTypeSupplier();
    }

    @Override
    public SignallingExecutor getMainThreadExecutor() {
        if (mainThreadExecutor == null) {
            mainThreadExecutor = playerProvider.provideLooperExecutor(Looper.getMainLooper());
        }
        return mainThreadExecutor;
    }

    @Override
    public Updater getPerSecondUpdater() {
        return playerProvider.providePlayerProgressUpdater();
    }

    @Override
    public PlayerResources getPlayerResources() {
        return playerResources;
    }

    @Override
    public void registerPlugin(VMNPlayerPlugin<?> plugin) {
        // Guarded by the list itself, which findPlugin also locks. A plugin already present by
        // equals is not added again, so each appears once, in registration order.
        synchronized (plugins) {
            if (!plugins.contains(plugin)) {
                plugins.add(plugin);
            }
        }
    }

    @Override
    public <T extends VMNPlayerPlugin<?>> Optional<T> findPlugin(Class<T> type) {
        synchronized (plugins) {
            // Returns the earliest registered plugin that is an instance of type, subclasses
            // included, so with two matches the first one registered wins.
            for (VMNPlayerPlugin<?> plugin : plugins) {
                if (type.isInstance(plugin)) {
                    return Optional.of(type.cast(plugin));
                }
            }
        }
        return Optional.empty();
    }

    private RegisteringRepeater<VMNPlayerDelegate> newDelegateRepeater() {
        // Each repeater made here sends a failing delegate's exception to the error handler at
        // NONFATAL level.
        return new RegisteringRepeater<>(VMNPlayerDelegate.class, e -> getErrorHandler().fail(
                exceptionWithContext(ErrorCode.GENERAL_ERROR, e)
                        .addMessage("Player delegate failed")
                        .setLevel(PlayerException.Level.NONFATAL)));
    }

    /**
     * The service addresses of the legacy player, from the app's strings.
     */
    private static final class Resources implements PlayerResources {
        private final Application application;

        Resources(Application application) {
            this.application = application;
        }

        @Override
        public String getPlayerConfigServiceUrl() {
            // The app must define the pmt_service_url string; it is read on each call.
            return application.getString(com.quadafen.android.R.string.pmt_service_url);
        }

        @Override
        public String getString(int resourceId) {
            return application.getString(resourceId);
        }
    }

    /**
     * Collects the context's settings; build() makes the context.
     */
    public static class Builder {
        private final Application application;
        private final Supplier<String> advertisingIdSupplier;
        private ContentType contentType = ContentType.Unset;
        private AuthBridge authBridge = AuthBridge.NO_BRIDGE;
        private int bufferDepth = VMNPlayerProvider.DEFAULT_BUFFER_CHUNK_SIZE;
        private boolean principalEnabled;
        private boolean uvpPlayerEnabled;
        private boolean dopplerEnable;
        private boolean isOverlayFromNeutron;
        /**
         * Tracking is reported as off unless the app supplies its own supplier.
         */
        private Supplier<Boolean> gdprUserTrackingStateSupplier = () -> false;
        private String muxEnvironmentKey = "";
        private ExternalPlayerBuilder externalPlayerBuilder;

        public Builder(Application application, Supplier<String> advertisingIdSupplier) {
            this.application = application;
            this.advertisingIdSupplier = advertisingIdSupplier;
        }

        public Builder contentType(ContentType contentType) { this.contentType = contentType; return this; }
        public Builder authBridge(AuthBridge authBridge) { this.authBridge = authBridge; return this; }
        public Builder bufferDepth(int bufferDepth) { this.bufferDepth = bufferDepth; return this; }
        public Builder principalEnabled(boolean enabled) { this.principalEnabled = enabled; return this; }
        public Builder uvpPlayerEnabled(boolean enabled) { this.uvpPlayerEnabled = enabled; return this; }
        public Builder dopplerEnable(boolean enabled) { this.dopplerEnable = enabled; return this; }
        public Builder isOverlayFromNeutron(boolean fromNeutron) { this.isOverlayFromNeutron = fromNeutron; return this; }
        public Builder gdprUserTrackingStateSupplier(Supplier<Boolean> supplier) { this.gdprUserTrackingStateSupplier = supplier; return this; }
        public Builder muxEnvironmentKey(String key) { this.muxEnvironmentKey = key; return this; }
        public Builder externalPlayerBuilder(ExternalPlayerBuilder builder) { this.externalPlayerBuilder = builder; return this; }

        public AndroidPlayerContext build() {
            // Each build makes a new VMNPlayerProvider from the application, so two contexts built
            // from one builder get separate providers.
            return new AndroidPlayerContext(this, new VMNPlayerProvider(application));
        }
    }
}
