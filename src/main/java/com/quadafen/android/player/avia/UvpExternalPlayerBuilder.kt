/*
 * Turns the injected player collaborators into a UVP player builder: get returns a
 * UVPPlayerBuilder that holds the shared services plus a context-provider lambda. When that lambda
 * runs with a builder, it asks delegatorFunc for the delegate repeater and assembles a
 * UvpPlayerContext around it. That context wires in plugins, instrumentation sessions, advertising
 * and CCPA data, and a UVPConfig mapped from AviaPlayerConfig. No context is built during get
 * itself; the per-player values are read each time the provider is invoked.
 */
package com.quadafen.android.player.avia

import android.app.Application

import com.melvezo.android.player.PlayerStateController
import com.melvezo.android.player.api.AdvertisingIdProvider
import com.melvezo.android.player.api.CCPAOptionProvider
import com.melvezo.android.player.api.DrmDataCreator
import com.melvezo.android.player.api.ImaTokenCreator
import com.melvezo.android.player.api.PluginService
import com.melvezo.android.player.api.SessionServiceProvider
import com.melvezo.android.player.api.ThumbnailCreator
import com.melvezo.android.player.api.UVPConfig
import com.melvezo.android.player.api.UvpContextProvider
import com.melvezo.android.player.api.UvpPlayerContext
import com.melvezo.android.player.api.UvpViewManager
import com.melvezo.android.player.core.UVPPlayerBuilder
import com.melvezo.android.player.core.action.PlaybackActionHandler
import com.melvezo.android.player.security.PlayerSecurityConfig
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.auth.AuthBridge
import com.quadafen.android.player.auth.TopazErrorReporter
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper
import com.quadafen.android.player.context.ExternalPlayerBuilder
import com.quadafen.android.player.context.PlayerBuilder
import com.quadafen.android.player.context.PlayerProvider
import com.quadafen.android.player.events.legacy.LegacyPlayerHandler
import com.quadafen.android.player.instrumentation.InstrumentationSession
import com.quadafen.android.player.plugin.PlayerPluginManager
import com.quadafen.functional.Function
import com.quadafen.functional.Function2
import com.quadafen.mgmt.RegisteringRepeater

import java.lang.ref.WeakReference

import javax.inject.Inject

import tech.priralin.videogateway.common.VideoGateway

/**
 * Implementation of [ExternalPlayerBuilder] that creates UVP player instances
 */
class UvpExternalPlayerBuilder @Inject constructor(
    private val config: AviaPlayerConfig,
    private val sessionProvider: PlayerSessionProvider,
    private val authBridge: AuthBridge,
    private val application: Application,
    private val uvpApiWrapper: UVPAPIWrapper,
    private val playbackActionHandler: PlaybackActionHandler,
    private val playerStateController: PlayerStateController,
    private val legacyPlayerHandler: LegacyPlayerHandler,
    private val uvpViewManager: UvpViewManager,
    private val drmDataCreator: DrmDataCreator,
    private val thumbnailCreator: ThumbnailCreator,
    private val imaTokenCreator: ImaTokenCreator,
    private val topazErrorReporter: TopazErrorReporter,
    private val playerSecurityConfig: PlayerSecurityConfig,
    private val videoGateway: VideoGateway
) : ExternalPlayerBuilder() {

    /**
     * Each call returns a new UVPPlayerBuilder. The same injected collaborator instances go to
     * every builder produced, while the four arguments reach the player only through the
     * context-provider closure below.
     */
    override operator fun get(
        instrumentation: Function<PreparedContentItem, InstrumentationSession>,
        delegatorFunc: Function<PlayerBuilder, RegisteringRepeater<VMNPlayerDelegate>>,
        plugin: Function2<VMNVideoPlayer, RegisteringRepeater<VMNPlayerDelegate>, PlayerPluginManager>,
        playerProvider: PlayerProvider
    ): PlayerBuilder {
        // The lambda captures the four arguments, so configuration, internet state, user agent,
        // referer and the CCPA option are read when the provider builds a context, not when get is
        // called. A change between those two moments is therefore picked up.
        val uvpContextProvider = UvpContextProvider { builder ->
            val delegate = delegatorFunc.apply(builder)
            // The delegate must be non-null, because the !! throws NullPointerException before any
            // context exists. The plugin service passes this same repeater instance to the plugin
            // factory, so plugins and the player share one delegate registry. The application is
            // held only through a WeakReference. The advertising id is fetched each time the
            // AdvertisingIdProvider is asked, whereas ccpaOption is read once, here.
            UvpPlayerContext(
                appContext = WeakReference(application),
                delegator = delegate!!,
                pluginService = PluginService { plugin.apply(it, delegate) },
                serviceProvider = SessionServiceProvider { instrumentation.apply(it) },
                authBridge = authBridge,
                advertisingIdProvider = AdvertisingIdProvider { sessionProvider.advertisingId() },
                ccpaOptionProvider = CCPAOptionProvider(sessionProvider.ccpaOption),
                configuration = config.asUvpConfig(playerProvider),
                internetEnabled = playerProvider.isInternetEnabled(),
                uvpapiWrapper = uvpApiWrapper
            )
        }

        // The returned builder receives the context provider rather than a finished context, so
        // creating contexts is left to the builder.
        return UVPPlayerBuilder(
            uvpApiWrapper = uvpApiWrapper,
            uvpContextProvider = uvpContextProvider,
            playbackActionHandler = playbackActionHandler,
            playerStateController = playerStateController,
            legacyPlayerHandler = legacyPlayerHandler,
            uvpViewManager = uvpViewManager,
            drmDataCreator = drmDataCreator,
            thumbnailCreator = thumbnailCreator,
            imaTokenCreator = imaTokenCreator,
            topazErrorReporter = topazErrorReporter,
            videoGateway = videoGateway,
            playerSecurityConfig = playerSecurityConfig
        )
    }

    /**
     * Maps AviaPlayerConfig fields onto UVPConfig, adding the instance id, user agent and referer
     * from the player provider and the app name from string resources. Unqualified fields come
     * from the receiver, but trackingAVIAProfileUrl is read from the builder's injected config. In
     * the only call above, the receiver is that same config, so both sources agree.
     */
    private fun AviaPlayerConfig.asUvpConfig(playerProvider: PlayerProvider) = UVPConfig(
        appInstanceUserId = playerProvider.provideSystemServices().instanceId,
        principalEnabled = principalEnabled,
        dopplerEnable = dopplerEnable,
        muxEnvKey = muxEnvironmentKey,
        muxAppName = application.resources.getString(R.string.mux_app_name),
        userAgent = playerProvider.provideUserAgent(),
        isOverlayFromNeutron = hasDynamicOverlays,
        trackingAVIAProfileUrl = this@UvpExternalPlayerBuilder.config.trackingAVIAProfileUrl,
        freewheelClientAdsEnabled = freewheelClientSideAdsEnabled,
        adsDaiNonceEnabled = adsDaiNonceEnabled,
        guid = guid,
        referer = playerProvider.provideReferer()
    )
}
