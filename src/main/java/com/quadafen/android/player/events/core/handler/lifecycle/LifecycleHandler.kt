/*
 * Turns raw player events into lifecycle analytics events and writes them to the flow collector
 * that calls onEvent. Each incoming event goes through four handlers in turn. Each handler checks
 * the event's type and subtype and builds a LifecycleEvent from the current session data, content
 * data and playback time. A shared flag decides whether PlayerCreated comes before SessionCreated.
 * Type 15 sets that flag back to true, so the next player gets its own PlayerCreated.
 */
package com.quadafen.android.player.events.core.handler.lifecycle

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper
import com.quadafen.android.player.events.core.VideoMetadataContainer
import com.quadafen.android.player.events.core.handler.coroutine.EmitDistinct
import com.quadafen.android.player.events.core.handler.time.TimeHandler
import com.quadafen.android.player.events.core.util.MutexData
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.PlayerVersion
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.event.LifecycleEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector

class LifecycleHandler @Inject constructor(
    private val uvpApiWrapper: UVPAPIWrapper,
    private val videoMetadataContainer: VideoMetadataContainer,
    private val timeHandler: TimeHandler
) {

    private class LifecycleEmitDistinct : EmitDistinct<LifecycleEvent<ContentData>>()

    /**
     * Starts as true, so the first type 27, subtype 1 event emits PlayerCreated and then
     * SessionCreated. Later ones emit only SessionCreated until handleDestroyedEvents sets the
     * flag back to true.
     */
    private val firstContentPlaying: MutexData<Boolean> = MutexData(initialData = true)
    private val emitDistinct: LifecycleEmitDistinct = LifecycleEmitDistinct()

    /**
     * Passes background state true to the wrapper with userInitiatedFlag true. It emits nothing
     * itself.
     */
    fun background() {
        // second argument left at its default
        uvpApiWrapper.setBackground(true, userInitiatedFlag = true)
    }

    /**
     * Mirror of background(): passes false with userInitiatedFlag true.
     */
    fun foreground() {
        // second argument left at its default
        uvpApiWrapper.setBackground(false, userInitiatedFlag = true)
    }

    /**
     * Every handler sees every event. Their type and subtype checks don't overlap (27/1, 27/2, 15,
     * 12), so at most one handler acts on a given event. The resource handler may emit two events.
     */
    suspend fun FlowCollector<Event<ContentData>>.onEvent(uvpEvent: UVPEvent) {
        handleResourceProviderEvents(uvpEvent)
        handleClosedEvents(uvpEvent)
        handleDestroyedEvents(uvpEvent)
        handleBackgroundingEvents(uvpEvent)
    }

    private suspend fun FlowCollector<Event<ContentData>>.handleResourceProviderEvents(uvpEvent: UVPEvent) {
        if (uvpEvent.type != 27) {
            return
        }

        if (uvpEvent.subType != 1) {
            return
        }

        // Trace: the flag is true, so PlayerCreated goes out, the flag turns false, and
        // SessionCreated follows. On the next 27/1 event only SessionCreated is emitted.
        if (firstContentPlaying.get()) {
            // The "as ContentData" cast throws if the container holds some other content type. The
            // same cast appears in every handler below.
            val lifecycleEvent: LifecycleEvent<ContentData> = LifecycleEvent.PlayerCreated(
                sessionData = videoMetadataContainer.data.sessionData,
                contentData = videoMetadataContainer.data.contentData as ContentData,
                playbackPosition = timeHandler.getCurrentContentTime()
            )
            emitDistinct(this, lifecycleEvent)

            // Cleared only after PlayerCreated has been passed to emitDistinct, so the order is
            // PlayerCreated first, then SessionCreated.
            firstContentPlaying.set(false)
        }

        // Unlike the other lifecycle events, this one also carries the wrapper's player version.
        val lifecycleEvent: LifecycleEvent<ContentData> = LifecycleEvent.SessionCreated(
            sessionData = videoMetadataContainer.data.sessionData,
            contentData = videoMetadataContainer.data.contentData as ContentData,
            playbackPosition = timeHandler.getCurrentContentTime(),
            playerVersion = PlayerVersion(uvpApiWrapper.version)
        )

        emitDistinct(this, lifecycleEvent)
    }

    private suspend fun FlowCollector<Event<ContentData>>.handleClosedEvents(uvpEvent: UVPEvent) {
        if (uvpEvent.type != 27) {
            return
        }

        if (uvpEvent.subType != 2) {
            return
        }

        // Type 27, subtype 2 emits only SessionClosed and leaves the first-content flag unchanged.
        val lifecycleEvent: LifecycleEvent<ContentData> = LifecycleEvent.SessionClosed(
            sessionData = videoMetadataContainer.data.sessionData,
            contentData = videoMetadataContainer.data.contentData as ContentData,
            playbackPosition = timeHandler.getCurrentContentTime()
        )
        emitDistinct(this, lifecycleEvent)
    }

    private suspend fun FlowCollector<Event<ContentData>>.handleDestroyedEvents(uvpEvent: UVPEvent) {
        if (uvpEvent.type != 15) {
            return
        }

        // Type 15 is handled for any subtype.
        val lifecycleEvent: LifecycleEvent<ContentData> = LifecycleEvent.PlayerDestroyed(
            sessionData = videoMetadataContainer.data.sessionData,
            contentData = videoMetadataContainer.data.contentData as ContentData,
            playbackPosition = timeHandler.getCurrentContentTime()
        )
        emitDistinct(this, lifecycleEvent)

        // Set after PlayerDestroyed is emitted, so the next 27/1 event again yields PlayerCreated
        // before SessionCreated.
        firstContentPlaying.set(true)
    }

    private suspend fun FlowCollector<Event<ContentData>>.handleBackgroundingEvents(uvpEvent: UVPEvent) {
        if (uvpEvent.type != 12) {
            return
        }

        // Subtype 12 yields Foregrounded and 13 yields Backgrounded. Any other subtype of type 12
        // returns early and emits nothing.
        val lifecycleEvent: LifecycleEvent<ContentData> = when (uvpEvent.subType) {
            12 -> {
                LifecycleEvent.Foregrounded(
                    sessionData = videoMetadataContainer.data.sessionData,
                    contentData = videoMetadataContainer.data.contentData as ContentData,
                    playbackPosition = timeHandler.getCurrentContentTime()
                )
            }
            13 -> {
                LifecycleEvent.Backgrounded(
                    sessionData = videoMetadataContainer.data.sessionData,
                    contentData = videoMetadataContainer.data.contentData as ContentData,
                    playbackPosition = timeHandler.getCurrentContentTime()
                )
            }
            else -> {
                return
            }
        }

        // Only reached when the when expression produced an event.
        emitDistinct(this, lifecycleEvent)
    }
}
