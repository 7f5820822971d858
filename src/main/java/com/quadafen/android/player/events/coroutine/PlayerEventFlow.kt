/*
 * Declares a stream of player events with a second typed view.
 */
package com.quadafen.android.player.events.coroutine

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.Event
import kotlinx.coroutines.flow.Flow

interface PlayerEventFlow : Flow<Event<out ContentData>> {

    /**
     * Elements are typed invariantly here, not out-projected.
     */
    fun asUnsafeFlow(): Flow<Event<ContentData>>
}
