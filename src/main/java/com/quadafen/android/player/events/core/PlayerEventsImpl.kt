/*
 * Exposes the core emitter's stream as the public player event flow, passing on only items that
 * are Event instances, typed as carrying GenericContentData.
 */
package com.quadafen.android.player.events.core

import com.quadafen.android.player.events.core.handler.coroutine.CoreEventsEmitter
import com.quadafen.android.player.events.data.content.GenericContentData
import com.quadafen.android.player.events.data.event.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import javax.inject.Inject

class PlayerEventsImpl @Inject constructor(
    private val eventsEmitter: CoreEventsEmitter
) : PlayerEvents {

    /**
     * Generic arguments are erased, so the filter checks only for Event and the cast is unchecked;
     * as a getter, each read builds a new filtered flow.
     */
    @Suppress("UNCHECKED_CAST")
    override val events: Flow<Event<GenericContentData>>
        get() = eventsEmitter.events
            .filterIsInstance<Event<*>>() as Flow<Event<GenericContentData>>
}
