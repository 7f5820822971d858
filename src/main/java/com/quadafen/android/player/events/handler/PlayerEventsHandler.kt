/*
 * Exposes one stream of player events by merging the core and Pluto event flows, so collectors see
 * items from both sources in the order they are emitted.
 */
package com.quadafen.android.player.events.handler

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.Event
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import com.quadafen.android.player.events.core.PlayerEvents as CorePlayerEvents
import com.quadafen.android.player.events.pluto.PlayerEvents as PlutoPlayerEvents

class PlayerEventsHandler @Inject constructor(
    private val corePlayerEvents: CorePlayerEvents,
    private val plutoPlayerEvents: PlutoPlayerEvents
) {

    val events: Flow<Event<ContentData>>
        get() = merge(
            corePlayerEvents.events,
            plutoPlayerEvents.events
        )
}
