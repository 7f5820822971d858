/*
 * Forwards loaded thumbnails from the legacy player's event flows to the thumbnails controller.
 * Each flow handed over by getEvents is collected in a coroutine on a private scope built from the
 * given dispatcher. Only ThumbnailEvent.Loaded events are acted on: their data is turned into a
 * VmnThumbnail, with the position read as milliseconds, and passed to setThumbnail. close cancels
 * the scope, which ends every collection it started.
 */
package com.melvezo.android.player.handlers

import com.melvezo.android.player.thumbnails.UvpThumbnailsController
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.event.ThumbnailEvent
import com.quadafen.android.player.events.data.thumbnail.ThumbnailData
import com.quadafen.android.player.events.legacy.LegacyPlayerHandler
import com.quadafen.android.player.thumbnails.VmnThumbnail
import com.quadafen.util.time.TimePosition
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class ThumbnailEventHandler(
    coroutineDispatcher: CoroutineDispatcher,
    legacyPlayerHandler: LegacyPlayerHandler,
    val controller: UvpThumbnailsController
) {
    /**
     * The SupervisorJob keeps a failure in one collecting coroutine from cancelling the scope or
     * the other collectors.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + coroutineDispatcher)

    init {
        legacyPlayerHandler.getEvents { it.collectThumbnailEvents() }
    }

    fun close() {
        coroutineScope.cancel()
    }

    private fun Flow<Event<out ContentData>>.collectThumbnailEvents() {
        coroutineScope.launch {
            // collectLatest cancels work still running for an earlier event as soon as a newer one
            // arrives.
            this@collectThumbnailEvents.collectLatest { event ->
                if (event !is ThumbnailEvent) {
                    return@collectLatest
                }

                when (event) {
                    is ThumbnailEvent.Loaded -> event
                        .thumbnailData
                        .toVmnThumbnail()
                        .let(controller::setThumbnail)
                    else -> Unit
                }
            }
        }
    }

    /**
     * The position's raw value is taken as milliseconds.
     */
    private fun ThumbnailData.toVmnThumbnail(): VmnThumbnail {
        return VmnThumbnail(
            content = content.value,
            position = TimePosition.make(position.value, TimeUnit.MILLISECONDS)
        )
    }
}
