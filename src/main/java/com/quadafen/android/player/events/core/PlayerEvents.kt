/*
 * Exposes player events as a flow of events that carry content data.
 */
package com.quadafen.android.player.events.core

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.Event
import kotlinx.coroutines.flow.Flow

interface PlayerEvents {
    val events: Flow<Event<ContentData>>
}
