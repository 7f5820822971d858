/*
 * Wraps the handler's event stream so that each collection counts as a listener with the container
 * state handler. A collection registers when it starts and unregisters once, either on a
 * player-destroyed event or on completion.
 */
package com.quadafen.android.player.events.coroutine

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.event.LifecycleEvent
import com.quadafen.android.player.events.handler.PlayerEventsHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class PlayerEventFlowImpl @Inject constructor(
    private val playerEventsHandler: PlayerEventsHandler,
    internal val playerContainerStateHandler: PlayerContainerStateHandler
) : PlayerEventFlow {
    override suspend fun collect(collector: FlowCollector<Event<out ContentData>>) {
        // Set after PlayerDestroyed has unregistered this collector, so completion does not
        // decrement the count a second time.
        var listenerRemoved = false
        playerEventsHandler.events
            .onStart {
                // The first active collector moves the container state to Opened.
                playerContainerStateHandler.addPlayerEventsListener()
            }
            .onCompletion {
                // Runs on normal end, error or cancellation, unless PlayerDestroyed already
                // unregistered this collector.
                if (!listenerRemoved) playerContainerStateHandler.removePlayerEventListener()
            }
            .collect(object : FlowCollector<Event<ContentData>> {
                override suspend fun emit(value: Event<ContentData>) {
                    collector.emit(value)
                    // The downstream collector receives PlayerDestroyed before the count drops and
                    // Closed may be emitted.
                    if (value is LifecycleEvent.PlayerDestroyed && !listenerRemoved) {
                        listenerRemoved = true
                        playerContainerStateHandler.removePlayerEventListener()
                    }
                }
            })
    }

    /**
     * Returns the raw events without listener counting, so collecting this never opens or closes
     * the container.
     */
    override fun asUnsafeFlow(): Flow<Event<ContentData>> {
        return playerEventsHandler.events
    }
}
