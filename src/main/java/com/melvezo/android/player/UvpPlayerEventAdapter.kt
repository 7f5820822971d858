/*
 * Subscribes to the legacy player's event flow and turns start, resume, error and CDN-update
 * events into adapted events sent through the dispatcher. The init block registers a collector on
 * a supervised coroutine scope built from the given coroutine dispatcher. Each event is filtered,
 * then routed by type to a processing method. close() dispatches a close event and then cancels
 * that scope, which ends collection.
 */
package com.melvezo.android.player

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.CdnEvent
import com.quadafen.android.player.events.data.event.ContentEvent
import com.quadafen.android.player.events.data.event.CriticalErrorEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.event.PlayerErrorEvent
import com.quadafen.android.player.events.legacy.LegacyPlayerHandler
import com.quadafen.android.player.utils.adapters.AdaptedEvent
import com.quadafen.android.player.utils.adapters.ErrorAdapter

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

internal class UvpPlayerEventAdapter(
    coroutineDispatcher: CoroutineDispatcher,
    legacyPlayerHandler: LegacyPlayerHandler,
    private val dataProvider: ContentItemDataProvider,
    private val dispatcher: EventAdapterDispatcher
) {
    //region Public interface
    fun close() {
        // Sent before cancelling so the close event still goes out; it is dispatched directly, not
        // inside the scope.
        processEventClose()
        coroutineScope.cancel()
    }
    //endregion

    private val coroutineScope = CoroutineScope(SupervisorJob() + coroutineDispatcher)

    /**
     * Runs after coroutineScope is initialised, because property initialisers and init blocks
     * execute in declaration order; the flow arrives in the callback and is collected in a new
     * coroutine.
     */
    init {
        legacyPlayerHandler.getEvents {
            coroutineScope.launch {
                // collectLatest cancels work on an earlier event when a newer one arrives, but
                // this block has no suspension points, so each handled event runs to completion.
                it.collectLatest { event ->
                    if (!getHandledEvents(event)) {
                        return@collectLatest
                    }
                    when (event) {
                        is ContentEvent.Start, is ContentEvent.Resume -> {
                            processBasePlayerEvent(event)
                        }
                        is PlayerErrorEvent<*> -> {
                            processErrorEvent(event)
                        }
                        is CdnEvent.Update<*> -> {
                            processCdnEvent(event)
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            }
        }
    }

    //region Core internal methods
    internal fun getHandledEvents(event: Event<ContentData>): Boolean =
        event is ContentEvent.Start || event is ContentEvent.Resume
                || event is PlayerErrorEvent<*> || event is CdnEvent.Update<*>

    /**
     * Critical and non-critical errors both carry the mapped code and the original exception; only
     * the adapted event class differs.
     */
    internal fun processErrorEvent(event: PlayerErrorEvent<ContentData>) {
        val errorAdapterCode = mapError(event)
        val exception = event.errorData.exception
        if (event is CriticalErrorEvent) {
            dispatcher.dispatch(AdaptedEvent.CriticalError(errorAdapterCode, exception))
        } else {
            dispatcher.dispatch(AdaptedEvent.NonCriticalError(errorAdapterCode, exception))
        }
    }

    private fun mapError(event: PlayerErrorEvent<ContentData>): ErrorAdapter.Code =
        if (event is CriticalErrorEvent.MasterM3U8RequestErrorEvent) {
            // A master playlist failure after the manifest has loaded is reported as a chunk
            // error; before loading, it is reported as a manifest error.
            if (event.errorData.isManifestLoaded.value) {
                ErrorAdapter.Code.MASTER_CHUNK_ERROR_CODE
            } else {
                ErrorAdapter.Code.MASTER_MANIFEST_ERROR_CODE
            }
        } else if (event is CriticalErrorEvent.PlaylistM3U8RequestErrorEvent) {
            ErrorAdapter.Code.PLAYLIST_M3U8_ERROR_CODE
        } else {
            ErrorAdapter.Code.GENERAL_ERROR_CODE
        }

    /**
     * Emits PlayerReady only when the provider currently has content item data; otherwise the
     * start or resume is dropped without notice.
     */
    internal fun processBasePlayerEvent(event: Event<ContentData>) {
        val contentUri = when (event) {
            is ContentEvent.Start -> {
                event.contentUri
            }
            is ContentEvent.Resume -> {
                event.contentUri
            }
            else -> return
        }
        val ciData = dataProvider.contentItemData ?: return
        dispatcher.dispatch(AdaptedEvent.PlayerReady(ciData, contentUri.value))
    }

    private fun processEventClose() {
        dispatcher.dispatch(AdaptedEvent.PlayerClose)
    }

    internal fun processCdnEvent(event: CdnEvent.Update<*>) {
        val cdnVendor = event.cdnVendor
        dispatcher.dispatch(AdaptedEvent.PlayerCdnUpdated(cdnVendor.value))
    }
    //endregion
}
