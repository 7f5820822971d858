/*
 * Builds the handlers for one player, all sharing the same API wrapper, legacy event handler and
 * player context, with coroutine work on Dispatchers.Main.immediate. createTracksController stores
 * its result in a lateinit field that createContentHandler reads, so it must be called first or
 * createContentHandler throws. State the handlers need at call time, such as playWhenReady, is
 * passed as lambdas, so each read sees the current player state. createEventMapper builds a Pluto
 * session and keeps its event mapper in plutoEventMapper.
 */
package com.melvezo.android.player.handlers

import com.google.android.exoplayer2.ExoPlayer
import com.melvezo.android.player.PlayerStateController
import com.melvezo.android.player.api.UvpContentItemSession
import com.melvezo.android.player.api.UvpPlayerContext
import com.melvezo.android.player.core.ErrorHandlerCallback
import com.melvezo.android.player.core.PlutoEventMapper
import com.melvezo.android.player.core.UvpErrorHandler
import com.melvezo.android.player.core.UvpPlutoContentItemAdapter
import com.melvezo.android.player.core.action.PlaybackActionHandler
import com.melvezo.android.player.getMuxData
import com.melvezo.android.player.handlers.adapters.AdsPlayerDelegateAdapter
import com.melvezo.android.player.handlers.adapters.ItemDataAdapter
import com.melvezo.android.player.handlers.adapters.PlayerDelegateAdapter
import com.melvezo.android.player.handlers.adapters.TracksPlayerAdapterImpl
import com.melvezo.android.player.startBrowserActivity
import com.melvezo.android.player.thumbnails.UvpThumbnailsController
import com.melvezo.pluto.ContentEventHandler
import com.melvezo.pluto.session.PlutoSessionBuilder
import com.melvezo.pluto.util.Clock
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper
import com.quadafen.android.player.content.ContentItemSession
import com.quadafen.android.player.events.legacy.LegacyPlayerHandler
import com.quadafen.android.player.mux.MuxEventFactory
import com.quadafen.android.player.mux.ProvideExoPlayer
import com.quadafen.android.player.tracks.TrackController
import com.quadafen.android.player.utils.adapters.PlayerEventAdapter
import com.quadafen.android.tracks.TrackControllerBuilder
import kotlinx.coroutines.Dispatchers

class EventHandlerFactory(
    private val uvpApiWrapper: UVPAPIWrapper,
    private val playbackActionHandler: PlaybackActionHandler,
    private val playerContext: UvpPlayerContext,
    private val playerStateController: PlayerStateController,
    private val legacyPlayerHandler: LegacyPlayerHandler
) {
    /**
     * Assigned only by createTracksController. createContentHandler reads it.
     */
    private lateinit var trackController: TrackController
    /**
     * Null until createEventMapper runs, and replaced on every call.
     */
    var plutoEventMapper: PlutoEventMapper? = null

    internal fun createThumbnailsHandler() = ThumbnailEventHandler(
        coroutineDispatcher = Dispatchers.Main.immediate,
        legacyPlayerHandler = legacyPlayerHandler,
        controller = UvpThumbnailsController(uvpApiWrapper, playbackActionHandler)
    )

    /**
     * The built controller is returned and also kept for later content handlers.
     */
    internal fun createTracksController(): TrackController =
        TrackControllerBuilder(
            TracksPlayerAdapterImpl(
                player = uvpApiWrapper,
                playbackActionHandler = playbackActionHandler,
                playWhenReady = { playerStateController.playWhenReady }),
            playerLegacyPlayerHandler = legacyPlayerHandler
        ).build(playerContext.appContext).also { trackController = it }

    internal fun createMuxHandler(): PlayerEventAdapter =
        MuxEventFactory().create(
            muxPlayer = playerContext.getMuxData(uvpApiWrapper.version),
            provideExoPlayer = ProvideExoPlayer { uvpApiWrapper.internalPlayer as ExoPlayer },
            context = playerContext.appContext,
        )

    internal fun createErrorHandler(
        errorHandlerCallback: ErrorHandlerCallback
    ) = UvpErrorHandler(
        coroutineDispatcher = Dispatchers.Main.immediate,
        legacyPlayerHandler = legacyPlayerHandler,
        internetEnabled = playerContext.internetEnabled,
        callback = errorHandlerCallback,
        registeringRepeater = playerContext.delegator,
    )

    /**
     * Each content item gets a new AdsEventHandler. The learn-more action opens a browser only
     * when appContext.get() returns a context; otherwise it does nothing.
     */
    internal fun createContentHandler(data: ItemDataAdapter) = ContentItemEventHandler(
        coroutineDispatcher = Dispatchers.Main.immediate,
        legacyPlayerHandler = legacyPlayerHandler,
        dataAdapter = data,
        player = uvpApiWrapper,
        adsEventHandler = AdsEventHandler(
            uvpApiWrapper = uvpApiWrapper,
            timelinePositionMapper = playerContext.timelinePositionMapper,
            delegate = AdsPlayerDelegateAdapter(
                registeringRepeater = playerContext.delegator,
                inActivePlayback = { playerStateController.playWhenReady }
            ),
            { url: String -> playerContext.appContext.get()?.let { startBrowserActivity(it, url) } }
        ),
        timelinePositionMapper = playerContext.timelinePositionMapper,
        playerDelegate = PlayerDelegateAdapter(
            repeater = playerContext.delegator,
            inContentPlayback = { playerStateController.playWhenReady },
            trackController = trackController
        ),
    )

    /**
     * Casts uvpData to PreparedContentItem.Data, and the built handler to both ContentEventHandler
     * and ContentItemSession. One handler object backs both the stored mapper and the returned
     * session.
     */
    fun createEventMapper(data: ItemDataAdapter): UvpContentItemSession {
        val plutoHandler = PlutoSessionBuilder(
            clock = Clock()
        ).build(
            data.uvpData as PreparedContentItem.Data,
            playerContext.delegator
        )

        plutoEventMapper = PlutoEventMapper(
            Dispatchers.Main.immediate,
            legacyPlayerHandler,
            plutoHandler as ContentEventHandler,
            playerContext.configuration.appInstanceUserId.toString(),
            uvpApiWrapper.version,
        )

        return UvpPlutoContentItemAdapter(data.uvpData, plutoHandler as ContentItemSession)
    }
}
