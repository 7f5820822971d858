/*
 * Adapts a player API wrapper and its collaborators to the VMNVideoPlayer interface. Loading a
 * session shows a loading view, notifies plugins and asks the content loader for item data.
 * Success passes that data to the session handler; an error goes to the error reporter and then
 * the error handler, whose callback can retry through the session handler. Play and pause requests
 * go through the playback action handler, whose action type marks a call as coming from the user
 * or the player, or as raising no event. The shared state controller holds playWhenReady and the
 * closed flag, and once it is closed, newly loaded item data is dropped.
 */
package com.melvezo.android.player.core

import android.view.View

import com.melvezo.android.player.PlayerStateController
import com.melvezo.android.player.UvpPlayerEventAdapter
import com.melvezo.android.player.api.LoadingState
import com.melvezo.android.player.api.UvpPlayerContext
import com.melvezo.android.player.api.UvpViewManager
import com.melvezo.android.player.content.UvpPreparedContentItem
import com.melvezo.android.player.core.action.ActionType
import com.melvezo.android.player.core.action.PlaybackActionHandler
import com.melvezo.android.player.handlers.EventHandlerFactory
import com.melvezo.android.player.handlers.ThumbnailEventHandler
import com.melvezo.android.player.handlers.adapters.ItemDataAdapter
import com.melvezo.android.player.loader.ApiService
import com.melvezo.android.player.loader.LoadCallback
import com.melvezo.android.player.loader.UVPContentLoader
import com.melvezo.android.player.loader.asOptional
import com.melvezo.android.player.thumbnails.UvpThumbnailsController
import com.melvezo.android.player.ui.R
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.api.video.event.ContentEvent
import com.quadafen.android.player.api.video.event.ErrorEvent
import com.quadafen.android.player.api.video.event.data.ChapterData
import com.quadafen.android.player.api.video.event.data.VideoItemData
import com.quadafen.android.player.api.video.playhead.ContentPlayhead
import com.quadafen.android.player.auth.TopazErrorReporter
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper
import com.quadafen.android.player.components.PlayerComponents
import com.quadafen.android.player.instrumentation.InstrumentationSession
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.plugin.PlayerPluginManager
import com.quadafen.android.player.plugin.VMNPlayerPlugin
import com.quadafen.android.player.tracks.TrackController
import com.quadafen.concurrent.StickySignal
import com.quadafen.functional.Optional
import com.quadafen.log.PLog
import com.quadafen.util.PlayerException
import com.quadafen.util.time.TimePosition

internal class UvpPlayer(private val uvpApiWrapper: UVPAPIWrapper,
                         private val playbackActionHandler: PlaybackActionHandler,
                         private val playerContext: UvpPlayerContext,
                         private val components: PlayerComponents,
                         private val eventHandlerFactory: EventHandlerFactory,
                         private val sessionHandler: UvpContentSession,
                         private val contentLoader: UVPContentLoader,
                         private val playerStateController: PlayerStateController,
                         private val uvpViewManager: UvpViewManager,
                         private val uvpPlayerEventAdapter: UvpPlayerEventAdapter,
                         private val topazErrorReporter: TopazErrorReporter
) : VMNVideoPlayer {

    private val tracksController: TrackController = eventHandlerFactory.createTracksController()
    private val thumbnailsHandler: ThumbnailEventHandler = eventHandlerFactory.createThumbnailsHandler()
    /**
     * errorHandlerCallback is a getter-only property with no backing field, so reading it here
     * during construction works even though it is declared further down; each read builds a new
     * callback object bound to this player.
     */
    private val errorHandler: UvpErrorHandler = eventHandlerFactory.createErrorHandler(errorHandlerCallback)
    private val pluginManager: PlayerPluginManager = playerContext.pluginService.pluginManagerFor(this)

    /**
     * Read live from the state controller on every access, so it reflects changes made by the
     * action handler.
     */
    private val currentPlayWhenReady: Boolean
        get() = playerStateController.playWhenReady

    override fun getCurrentContentItem(): Optional<VMNContentItem> = sessionHandler.currentItem()

    override fun getTracksController(): TrackController = tracksController

    override fun getThumbnailsController(): UvpThumbnailsController = thumbnailsHandler.controller

    override fun getAdBreaksSignal(): StickySignal<List<TimePosition>> =
        playerContext.timelinePositionMapper.signal


    override fun willPlayWhenReady(): Boolean = playerStateController.playWhenReady

    override fun setPlayWhenReady(playWhenReady: Boolean) = 
        setPlayWhenReady(playWhenReady, false)

    /**
     * A request to play becomes a pause while the tracks controller is locked:
     * setPlayWhenReady(true, false) with locked tracks ends in pause(ActionType.Player).
     */
    override fun setPlayWhenReady(playWhenReady: Boolean, ignoreEvent: Boolean) = 
        setPlayWhenReady(playbackActionHandler, playWhenReady
                && !tracksController.isLocked(), ignoreEvent)

    override fun setUserPlay() {
        playbackActionHandler.play(ActionType.User)
    }

    override fun setUserPause() {
        playbackActionHandler.pause(ActionType.User)
    }

    override fun setPlayerPause() {
        playbackActionHandler.pause(ActionType.Player)
    }

    override fun setPosition(position: PlayheadPosition) = sessionHandler.mapPosition(position)

    override fun getPosition(): PlayheadPosition = sessionHandler.getPosition()

    override fun getPlaybackState(): Optional<VMNContentSession> = sessionHandler.capture().asOptional()


    /**
     * Order matters: the loading event goes out first with the current playWhenReady, then the
     * prepared item is built with the previous content id and a factory for instrumentation
     * sessions, plugins are told, the caption view is set, and the load starts with reload false.
     */
    override fun loadSession(contentSession: VMNContentSession) {
        sendLoadingEvent()

        val previousContentId = sessionHandler.previousContentId

        val preparedItem = UvpPreparedContentItem(
            contentSession, previousContentId,
            sessionProvider = newSession(playerContext)
        )

        pluginManager.playbackRequested(
            contentSession.videoItem,
            preparedItem,
            preparedItem
        )

        uvpApiWrapper.setClosedCaptionView(R.id.subtitle_view)

        loadPreparedItem(preparedItem, false)
    }


    override fun reloadSession(useFallBackData: Boolean) {
        // The session handler supplies the item to reload, and useFallBackData is forwarded as the
        // reload argument, so true also disables and re-enables player events before loading.
        sessionHandler.reload { loadPreparedItem(it, useFallBackData) }
    }

    override fun setView(view: Optional<View>) {
        // Components are active only while a view is present; an empty Optional detaches the view
        // from plugins and the view manager.
        components.setActive(view.isPresent)
        pluginManager.setView(view)
        uvpViewManager.updatePlayerView(view.orNull())
    }

    override fun onBackground() {
        // Makes repeated background calls no-ops.
        if (uvpApiWrapper.isBackgrounded) return

        // Pauses with ActionType.None, so no player-typed action is raised; the earlier
        // playWhenReady is not saved for onForeground.
        if (currentPlayWhenReady) {
            setPlayWhenReady(false, true)
        }
        uvpApiWrapper.setBackground(true)
    }

    override fun onForeground() = onForeground(false)

    override fun onForeground(autoPlay: Boolean) {
        if (uvpApiWrapper.isBackgrounded) {
            uvpApiWrapper.setBackground()
        }
        // Live streams or autoPlay resume with ActionType.Player, unless tracks are locked;
        // otherwise the player stays paused without an event, so a non-live item that was playing
        // before backgrounding does not resume unless autoPlay is true.
        if (uvpApiWrapper.isLive() || autoPlay) {
            setPlayWhenReady(true)
        } else {
            setPlayWhenReady(false, true)
        }
    }

    override fun unregisterDelegate(delegate: VMNPlayerDelegate) = 
        playerContext.delegator.unregisterDelegate(delegate)

    override fun registerDelegate(delegate: VMNPlayerDelegate) = 
        playerContext.delegator.registerDelegate(delegate)

    override fun bindingFor(plugin: VMNPlayerPlugin<*>): Optional<VMNPlayerPlugin.PlayerPluginBinding<*>> {
        return pluginManager.getInstance(plugin)
    }

    override fun close() {
        // Setting the closed flag first makes loadItemDataAdapter ignore any item data that
        // arrives after this point.
        playerStateController.isClosed = true
        uvpApiWrapper.enablePlayerEvent()
        sessionHandler.interrupt()
        uvpViewManager.updatePlayerView(null)
        pluginManager.setView(Optional.empty())
        pluginManager.close()
        sessionHandler.clear()
        tracksController.close()
        thumbnailsHandler.close()
        uvpPlayerEventAdapter.close()
        errorHandler.close()
        // The mapper may be null and is closed only when present.
        eventHandlerFactory.plutoEventMapper?.close()
    }

    override fun clear() = sessionHandler.clear()


    /**
     * Exceptions thrown while preparing or starting the load are logged and not rethrown, so the
     * caller gets no failure signal. ApiService results other than Success and Error are ignored.
     */
    internal fun loadPreparedItem(
            content: UvpPreparedContentItem,
            reload: Boolean,
            useDefaultResource: Boolean = false
    ) {
        try {
            val loadCallback = LoadCallback { apiService ->
                if (apiService is ApiService.Success) {
                    loadItemDataAdapter(ItemDataAdapter(apiService.data, reload))
                } else if (apiService is ApiService.Error) {
                    // The error is reported first and then handed to the error handler, which may
                    // call back into onRetry, onRetryWithDefaultResource or onShowException.
                    topazErrorReporter.onTopazErrorEvent(
                        ErrorEvent(apiService.playerException)
                    )
                    errorHandler.onException(apiService.playerException)
                }
            }
            // Runs before the load starts, so playback is paused and the loading view is shown
            // before any callback result is handled.
            prepareSessionLoading(reload)
            contentLoader.load(
                content, 
                playerContext.authBridge.getLatestAuthAccountInfo(), 
                loadCallback, 
                useDefaultResource
            )
        } catch (e: Exception) {
            PLog.e("UvpPlayer", "Exception: " + e.message)
        }
    }

    /**
     * Cycles player events off and back on.
     */
    internal fun reloadResources() {
        uvpApiWrapper.disablePlayerEvents()
        uvpApiWrapper.enablePlayerEvent()
    }

    /**
     * Re-enables events, pauses without an event and clears any error slate, undoing what
     * onShowException set up; a reload also cycles player events.
     */
    private fun prepareSessionLoading(reload: Boolean) {
        uvpApiWrapper.enablePlayerEvent()
        playbackActionHandler.pause(ActionType.None)
        uvpViewManager.updateErrorSlate(null)
        uvpViewManager.pushLoadingView(LoadingState.SHOWN)

        if (reload) {
            reloadResources()
        }
    }

    private val errorHandlerCallback: ErrorHandlerCallback
        get() = object : ErrorHandlerCallback {

            override fun onRetry(useFallback: Boolean) {
                // With useFallback, the session handler's retry data is reused directly after
                // cycling events, and the content loader is not called; otherwise the whole
                // prepared item is loaded again as a reload.
                sessionHandler.retry { data ->
                    if (useFallback) {
                        reloadResources()
                        loadItemDataAdapter(ItemDataAdapter(data, true))
                    } else {
                        loadPreparedItem(data.getPreparedContentItem(), true)
                    }
                }
            }

            override fun onRetryWithDefaultResource() {
                // Same as the non-fallback retry, except that useDefaultResource is true and is
                // passed through to the content loader.
                sessionHandler.retry { data ->
                    loadPreparedItem(data.getPreparedContentItem(), true, true)
                }
            }

            override fun onShowException(playerException: PlayerException) {
                // Pauses, stops player events and shows the slate for the exception; the next
                // prepareSessionLoading clears the slate and re-enables events.
                playbackActionHandler.pause(ActionType.None)
                uvpApiWrapper.disablePlayerEvents()
                uvpViewManager.updateErrorSlate(playerException)
            }
        }

    /**
     * Custom data is attached to events under the "content" key, including for fallback data, but
     * only non-fallback data reaches the session handler. Nothing happens once the player is
     * closed.
     */
    internal fun loadItemDataAdapter(data: ItemDataAdapter) {
        if (playerStateController.isClosed.not()) {
            uvpApiWrapper.setCustomDataToEvent(mapOf("content" to data.getCustomData()))

            if (!data.usingFallback) {
                sessionHandler.loadNewData(data)
            }
        }
    }

    private fun setPlayWhenReady(handler: PlaybackActionHandler,
                                 playWhenReady: Boolean,
                                 ignoreEvent: Boolean
    ) {
        // ignoreEvent picks ActionType.None instead of ActionType.Player; the same type is used
        // for both play and pause.
        val type = if (ignoreEvent) ActionType.None else ActionType.Player
        if (playWhenReady) {
            handler.play(type)
        } else {
            handler.pause(type)
        }
    }

    /**
     * Returns a factory rather than a session, so an instrumentation session is created only when
     * the prepared item calls it, once per call.
     */
    private fun newSession(playerContext: UvpPlayerContext): (PreparedContentItem) -> InstrumentationSession {
        return { item -> playerContext.serviceProvider.newSession(item) }
    }

    private fun sendLoadingEvent() {
        val currentPlayWhenReady = playerStateController.playWhenReady
        // Before any item data exists, the event carries empty video, chapter and playhead
        // placeholders together with the current playWhenReady value.
        val event = ContentEvent(
            ContentEvent.Type.LOADING, VideoItemData.EMPTY, ChapterData.EMPTY,
            ContentPlayhead.EMPTY, currentPlayWhenReady
        )
        playerContext.delegator.get().onContentEvent(event)
    }
}
