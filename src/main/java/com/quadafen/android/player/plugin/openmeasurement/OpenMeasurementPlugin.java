/*
 * Provides one open-measurement plugin per player context. bindPlugin reuses a registered instance
 * or builds a new one, and building one starts the measurement script download on the background
 * executor straight away. Each created player gets its own OMPluginBinding, and all of them share
 * one session manager, one main-thread executor and one fullscreen check. When a player
 * configuration loads, the session manager is switched on only if client-side ad insertion is off
 * in that configuration.
 */
package com.quadafen.android.player.plugin.openmeasurement;

import android.view.View;

import com.quadafen.android.player.api.VMNPlayerDelegate;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.context.VMNPlayerContext;
import com.quadafen.android.player.instrumentation.InstrumentationSession;
import com.quadafen.android.player.plugin.PlayerPluginManager;
import com.quadafen.android.player.plugin.VMNPlayerPlugin;
import com.quadafen.android.player.plugin.VMNPlayerPluginBase;
import com.quadafen.android.util.SystemServices;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.functional.Function;
import com.quadafen.net.HttpService;
import com.quadafen.player.content.PlayerConfigService;

import java.net.URI;

public class OpenMeasurementPlugin
    extends VMNPlayerPluginBase<OMInterface>
{
    /**
     * Fixed script location, fetched once for each plugin that constructPlugin builds.
     */
    private static final URI SCRIPT_URI = URI.create("https://player.example/openmeasurement/sdk/omsdk_v1_3_1.js");

    private final OMAdSessionManager sessionManager;
    private final SignallingExecutor mainThreadExecutor;
    private final Function<View, Boolean> viewVerification;

    /**
     * The lookup comes first so a second call on the same context does not register a second
     * plugin. fullScreenSizeRatio is used only when a new plugin is built, so a later call with a
     * different ratio gets the existing instance unchanged.
     */
    public static OpenMeasurementPlugin bindPlugin(VMNPlayerContext playerContext, float fullScreenSizeRatio) {
        return playerContext.findPlugin(OpenMeasurementPlugin.class).orElseGet(() -> constructPlugin(playerContext, fullScreenSizeRatio));
    }

    OpenMeasurementPlugin(OMAdSessionManager sessionManager, SignallingExecutor mainThreadExecutor,
                          Function<View, Boolean> viewVerification)
    {
        this.sessionManager = sessionManager;
        this.mainThreadExecutor = mainThreadExecutor;
        this.viewVerification = viewVerification;
    }

    @Override
    public void playerConfigLoaded(
        PlayerConfigService.Configuration config, InstrumentationSession instrumentationSession
    ) {
        // Each loaded configuration overwrites the active flag, so the most recently loaded one
        // decides.
        sessionManager.setActive(isEnabledInPlayerConfig(config));
    }

    @Override
    public VMNPlayerPlugin.PlayerPluginBinding<OMInterface> playerCreated(
            VMNVideoPlayer player, VMNPlayerDelegate playerDelegate, PlayerPluginManager pluginManager
    ) {
        return new OMPluginBinding(player, mainThreadExecutor, sessionManager, viewVerification);
    }

    private static OpenMeasurementPlugin constructPlugin(VMNPlayerContext playerContext, float fullScreenSizeRatio) {
        SystemServices systemServices = playerContext.getPlayerProvider().provideSystemServices();
        SignallingExecutor backgroundExecutor = playerContext.getBackgroundExecutor();
        HttpService httpService = playerContext.getHttpService();
        // The download starts before any player exists. The session manager receives the future
        // rather than the text, so construction does not wait on the network.
        SignallingFuture<String> scriptSource = backgroundExecutor.submit(() -> httpService.get(SCRIPT_URI).asString());
        SignallingExecutor mainThreadExecutor = playerContext.getMainThreadExecutor();
        OMAdSessionManager sessionManager = new OMAdSessionManager(scriptSource, mainThreadExecutor, playerContext.getAppContext());
        // The view check is a closure over the system services and the ratio, and it is evaluated
        // again for each view it is called with.
        OpenMeasurementPlugin omPlugin = new OpenMeasurementPlugin(sessionManager, mainThreadExecutor, view -> systemServices.isViewFullscreen(view, fullScreenSizeRatio));
        // Registering before returning is what lets the next bindPlugin call on this context find
        // this instance.
        playerContext.registerPlugin(omPlugin);
        return omPlugin;
    }

    /**
     * For example, a configuration with CSAI enabled yields false, which leaves the session
     * manager inactive.
     */
    private boolean isEnabledInPlayerConfig(PlayerConfigService.Configuration playerConfig) {
        return !playerConfig.isCsaiEnabled(); // enable SDK only in channels without CSAI
    }

    @Override
    public void close() {
    }
}
