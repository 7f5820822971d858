/*
 * Assembles a VMNVideoPlayer by getting a context from the provider, then wiring one event handler
 * factory, one content session and one content loader into a UvpPlayer. The event handler factory
 * is created once per build and shared by the content handler provider, the event adapters and the
 * player, so they all use the same instance. The content session is likewise shared between the
 * adapters and the player. Each call to build makes new factory, provider, session and player
 * objects, while the constructor dependencies are reused across calls.
 */
package com.melvezo.android.player.core

import com.melvezo.android.player.PlayerStateController
import com.melvezo.android.player.UvpPlayerEventAdapter
import com.melvezo.android.player.api.DrmDataCreator
import com.melvezo.android.player.api.ImaTokenCreator
import com.melvezo.android.player.api.ThumbnailCreator
import com.melvezo.android.player.api.UvpContextProvider
import com.melvezo.android.player.api.UvpViewManager
import com.melvezo.android.player.core.action.PlaybackActionHandler
import com.melvezo.android.player.handlers.EventHandlerFactory
import com.melvezo.android.player.loader.UVPContentLoader
import com.melvezo.android.player.loader.createContentLoader
import com.melvezo.android.player.security.PlayerSecurityConfig
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.auth.TopazErrorReporter
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper
import com.quadafen.android.player.components.PlayerComponents
import com.quadafen.android.player.context.PlayerBuilder
import com.quadafen.android.player.events.legacy.LegacyPlayerHandler
import tech.priralin.videogateway.common.VideoGateway

class UVPPlayerBuilder(
    private val uvpApiWrapper: UVPAPIWrapper,
    private val uvpContextProvider: UvpContextProvider,
    private val playbackActionHandler: PlaybackActionHandler,
    private val playerStateController: PlayerStateController,
    private val legacyPlayerHandler: LegacyPlayerHandler,
    private val uvpViewManager: UvpViewManager,
    private val drmDataCreator: DrmDataCreator,
    private val thumbnailCreator: ThumbnailCreator,
    private val imaTokenCreator: ImaTokenCreator,
    private val topazErrorReporter: TopazErrorReporter,
    private val videoGateway: VideoGateway,
    private val playerSecurityConfig: PlayerSecurityConfig
) : PlayerBuilder() {
    override fun build(): VMNVideoPlayer {
        // The builder passes itself, so the context is obtained for this particular builder
        // instance.
        val uvpContext = uvpContextProvider.get(this)
        val components: PlayerComponents =
            uvpApiWrapper.loadComponents(uvpContext.configuration, uvpContext.appContext)

        // Read before the loader is created, because createContentLoader takes the security level
        // as an argument.
        val widevineSecurityLevel = uvpApiWrapper.getWidevineSecurityLevel(uvpContext.appContext)

        val eventsHandler = EventHandlerFactory(
            uvpApiWrapper,
            playbackActionHandler,
            uvpContext,
            playerStateController,
            legacyPlayerHandler
        )
        // The provider must use the same factory that the player receives, so per-item sessions
        // come from that shared instance.
        val contentHandlerProvider = UvpContentHandlerProvider(eventsHandler)
        // The session asks the provider for a new per-item session on each load.
        val playerInitialController =
            UvpContentSession(contentHandlerProvider)

        // Extension on the context, and the gateway use case is fetched again on every build.
        val streamLoader: UVPContentLoader = uvpContext.createContentLoader(
            videoGateway.getVideoDirectSeamlessUseCase(),
            playerSecurityConfig,
            legacyPlayerHandler,
            drmDataCreator,
            thumbnailCreator,
            imaTokenCreator,
            widevineSecurityLevel
        )

        // The adapters get the same factory and session instances that are later passed to
        // UvpPlayer, so the adapters and the player act on one session.
        val adapters: UvpPlayerEventAdapter =
            loadAdapters(eventsHandler, playerInitialController, legacyPlayerHandler)

        return UvpPlayer(
            uvpApiWrapper = uvpApiWrapper,
            playbackActionHandler = playbackActionHandler,
            playerContext = uvpContext,
            components = components,
            eventHandlerFactory = eventsHandler,
            sessionHandler = playerInitialController,
            contentLoader = streamLoader,
            playerStateController = playerStateController,
            uvpViewManager = uvpViewManager,
            uvpPlayerEventAdapter = adapters,
            topazErrorReporter = topazErrorReporter
        )
    }
}
