/*
 * Tracks playback state from the player's event stream and turns player error events into retries
 * or reported errors. A coroutine collects events from the legacy handler. Content events update
 * `isPlayingContent` and `playbackPosition`, which `onException` later reads. Error events either
 * trigger a plain retry, or become a `PlayerException` with a level and code that `onException`
 * routes. `onException` can retry, drop the error, or show it and forward it to the current
 * delegate. `close` cancels the collection.
 */
package com.melvezo.android.player.core

import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.video.event.ErrorEvent
import com.quadafen.android.player.events.data.error.CodeName
import com.quadafen.android.player.events.data.error.ErrorData
import com.quadafen.android.player.events.data.error.SeverityLevel
import com.quadafen.android.player.events.data.event.AD_REQUEST_ERROR_CODE
import com.quadafen.android.player.events.data.event.ContentEvent
import com.quadafen.android.player.events.data.event.DRM_ERROR_CODE
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.event.LifecycleEvent
import com.quadafen.android.player.events.data.event.MASTER_M3U8_REQUEST_ERROR_CODE
import com.quadafen.android.player.events.data.event.PLAYLIST_M3U8_REQUEST_ERROR_CODE
import com.quadafen.android.player.events.data.event.PlayerErrorEvent
import com.quadafen.android.player.events.legacy.LegacyPlayerHandler
import com.quadafen.functional.Supplier
import com.quadafen.mgmt.RegisteringRepeater
import com.quadafen.util.ErrorCode
import com.quadafen.util.PlayerException
import com.quadafen.util.PlayerException.Level
import com.quadafen.util.PropertyProvider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

internal class UvpErrorHandler(
    coroutineDispatcher: CoroutineDispatcher,
    legacyPlayerHandler: LegacyPlayerHandler,
    private val internetEnabled: Supplier<Boolean>,
    private val callback: ErrorHandlerCallback,
    private val registeringRepeater: RegisteringRepeater<VMNPlayerDelegate>
) {
    /**
     * `SupervisorJob` keeps a failing child from cancelling the scope; `close` cancels the whole
     * scope.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + coroutineDispatcher)

    init {
        legacyPlayerHandler.getEvents { events ->
            coroutineScope.launch {
                events.collectLatest { event ->
                    when {
                        // Only content, error and lifecycle events pass this filter. Lifecycle
                        // events match no later branch, so they change nothing.
                        getHandledEvents(event).not() -> return@collectLatest
                        // These specific content events come before the generic `ContentEvent`
                        // branch because `when` takes the first match.
                        event is ContentEvent.Start -> {
                            isPlayingContent = true
                            playbackPosition = event.playbackPosition.value
                        }
                        event is ContentEvent.Resume -> {
                            isPlayingContent = true
                            playbackPosition = event.playbackPosition.value
                        }
                        event is ContentEvent.End -> {
                            isPlayingContent = false
                            playbackPosition = event.playbackPosition.value
                        }
                        event is ContentEvent.LoadingStarted -> {
                            // Loading counts as not playing, so `shouldHandleError` can surface
                            // non-critical errors while buffering offline.
                            isPlayingContent = false
                            playbackPosition = event.playbackPosition.value
                        }
                        event is ContentEvent.LoadingEnded -> {
                            isPlayingContent = true
                            playbackPosition = event.playbackPosition.value
                        }
                        event is PlayerErrorEvent<*> -> processErrorEvent(event)
                        // Any other content event only refreshes the playhead.
                        event is ContentEvent -> playbackPosition = event.playbackPosition.value
                    }
                }

            }
        }
    }

    /**
     * Written by the collector and read by `onException` and `shouldHandleError`.
     */
    internal var isPlayingContent: Boolean = false
    internal var playbackPosition: Long = 0

    internal fun processErrorEvent(event: PlayerErrorEvent<*>) {
        // Example: a CRITICAL error whose cause's cause is a `BehindLiveWindowException` calls
        // `onRetry(false)` and is never shown or reported.
        if (shouldRecover(event.errorData)) {
            callback.onRetry(false)
        } else {
            val preparedException = toPlayerError(event)
            // The raw error code number reaches the `ErrorEvent` unless the error is replaced by
            // an internet connection error.
            onException(preparedException, event.errorData.code.number.value)
        }
    }

    internal fun getHandledEvents(event: Event<*>) =
        event is ContentEvent ||
                event is PlayerErrorEvent<*> ||
                event is LifecycleEvent

    /**
     * Looked up on each access, so calls go to whichever delegate the repeater holds at that
     * moment.
     */
    private val repeater: VMNPlayerDelegate
        get() = registeringRepeater.get()

    private fun shouldRecover(error: ErrorData) = error.severityLevel == SeverityLevel.CRITICAL &&
            (error.exception.cause?.cause is BehindLiveWindowException)

    private fun isCriticalDaiAdError(errorData: ErrorData) =
        errorData.severityLevel == SeverityLevel.CRITICAL && errorData.code.name == AD_REQUEST_ERROR_CODE

    /**
     * Level and code are derived separately from the same `ErrorData`. The event's playhead and
     * content id are attached as properties.
     */
    private fun toPlayerError(toPlayerError: PlayerErrorEvent<*>): PlayerException {
        val level = getErrorLevel(toPlayerError.errorData)
        val code = getPlatformErrorCodeName(toPlayerError.errorData.code.name)
        val exception = PlayerException.make(
            code,
            toPlayerError.errorData.exception,
            PropertyProvider.EMPTY
        )
        exception.setLevel(level)
        exception.addProperty(PlayerException.ErrorPlayHeadPositionKey, toPlayerError.playbackPosition.value)
        exception.addProperty(PlayerException.ErrorContentIdKey, toPlayerError.contentData.mgid.value)
        return exception
    }

    /**
     * Any code name not listed maps to `GENERAL_ERROR`.
     */
    private fun getPlatformErrorCodeName(platformErrorCodeName: CodeName): ErrorCode =
        when {
            platformErrorCodeName == MASTER_M3U8_REQUEST_ERROR_CODE -> ErrorCode.MASTER_M3U8_REQUEST_ERROR
            platformErrorCodeName == PLAYLIST_M3U8_REQUEST_ERROR_CODE -> ErrorCode.PLAYLIST_M3U8_REQUEST_ERROR
            platformErrorCodeName == AD_REQUEST_ERROR_CODE -> ErrorCode.DAI_AD_REQUEST_ERROR
            platformErrorCodeName == DRM_ERROR_CODE -> ErrorCode.DRM_ERROR
            else -> ErrorCode.GENERAL_ERROR
        }

    /**
     * Examples: a CRITICAL ad request error gives RETRY, an ad request error of any other severity
     * gives NONFATAL_AD, other CRITICAL errors give CRITICAL, and everything else gives NONFATAL.
     */
    private fun getErrorLevel(error: ErrorData): Level = when {
        isCriticalDaiAdError(error) -> Level.RETRY
        error.code.name == AD_REQUEST_ERROR_CODE -> Level.NONFATAL_AD
        else -> when (error.severityLevel) {
            SeverityLevel.CRITICAL -> Level.CRITICAL
            else -> Level.NONFATAL
        }
    }

    fun close() = coroutineScope.cancel()

    fun onException(exception: PlayerException, playerErrorCode: Int? = null) {
        if (exception.level == Level.RETRY) {
            callback.onRetryWithDefaultResource()
            reportAdPlaybackError(exception, playerErrorCode)
            return
        }

        // From `processErrorEvent` this catches non-critical ad request errors, since
        // `toPlayerError` maps them to `DAI_AD_REQUEST_ERROR` with level NONFATAL_AD.
        if (exception.errorCode == ErrorCode.DAI_AD_REQUEST_ERROR) {
            callback.onRetry(true)
            return
        }

        if (shouldHandleError(exception).not()) return

        // If network is not connected - display internet connection error message
        var preparedException = exception
        var preparedCode = playerErrorCode
        // The internet error has no player code, so the `ErrorEvent` carries null.
        if (internetEnabled.get().not()) {
            preparedException = toInternetConnectionError(exception)
            preparedCode = null
        }

        // Only replaces an existing playhead property with the latest tracked position.
        // `toInternetConnectionError` sets no playhead, so its result skips this step.
        if (preparedException.properties.get(PlayerException.ErrorPlayHeadPositionKey) != null) {
            preparedException.addProperty(PlayerException.ErrorPlayHeadPositionKey, playbackPosition)
        }

        // Order is show, then `didEncounterError`, then `onErrorEvent`.
        callback.onShowException(preparedException)
        repeater.didEncounterError(preparedException)
        repeater.onErrorEvent(ErrorEvent(preparedException, preparedCode))
    }

    /**
     * Unlike the normal path, this sends only the error event: there is no show callback and no
     * `didEncounterError`.
     */
    private fun reportAdPlaybackError(preparedException: PlayerException, preparedCode: Int?) {
        if (preparedException.properties.get(PlayerException.ErrorPlayHeadPositionKey) != null) {
            preparedException.addProperty(PlayerException.ErrorPlayHeadPositionKey, playbackPosition)
        }
        repeater.onErrorEvent(ErrorEvent(preparedException, preparedCode))
    }

    /**
     * Example: a NONFATAL error while playing online returns false and is dropped. The same error
     * while loading offline returns true and is shown as an internet error. CRITICAL always
     * returns true.
     */
    private fun shouldHandleError(exception: PlayerException) =
        (isPlayingContent.not() && internetEnabled.get().not()) || exception.level === Level.CRITICAL

    // Builds an internet connection error that keeps the content id of the original error
    private fun toInternetConnectionError(toInternetConnectionError: PlayerException): PlayerException {
        // Built without the original exception as a cause.
        val exception = PlayerException.make(ErrorCode.UVP_INTERNET_CONNECTION_ERROR, PropertyProvider.EMPTY)
        // If the original has no content id, the new error carries none.
        val mgid = toInternetConnectionError.properties.get(PlayerException.ErrorContentIdKey).orNull() as String?
        if (mgid != null) {
            exception.addProperty(PlayerException.ErrorContentIdKey, mgid)
        }

        return exception
    }
}
