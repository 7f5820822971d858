/*
 * Runs a suspending event-producing block. It turns IllegalArgumentException or
 * IllegalStateException into a logged error with its stack trace and an empty list. Any other
 * exception type propagates unchanged.
 */
package com.quadafen.android.player.events.shared.util

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.Event
import timber.log.Timber

suspend fun catchException(block: suspend () -> List<Event<out ContentData>>): List<Event<out ContentData>> {
    return try {
        block()
    } catch (ex: IllegalArgumentException) {
        Timber.e("Error (IllegalArgumentException) in Player Events: ${ex.stackTraceToString()}")
        emptyList<Event<out ContentData>>()
    } catch (ex: IllegalStateException) {
        Timber.e("Not initialized (IllegalStateException) in Player Events: ${ex.stackTraceToString()}")
        emptyList<Event<out ContentData>>()
    }
}
