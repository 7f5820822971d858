package com.quadafen.android.player.events.shared.coroutine

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.Event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An interface to provide a container for collection and provisioning of events.
 */
public interface EventsEmitter {
    public val events: Flow<Event<ContentData>>

    /**
     * Events emitted by the block reach collectors of events only after the whole block completes.
     */
    public fun transform(transform: suspend FlowCollector<Event<ContentData>>.() -> Unit)
}
