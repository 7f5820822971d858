package com.quadafen.android.player.tracks.util

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.AdPodEvent
import com.quadafen.android.player.events.data.event.ContentEvent
import com.quadafen.android.player.events.data.event.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Maps [Event] flow to [Boolean] flow, emitting 'false' when an ad pod starts or resumes
 * and 'true' for any other content or ad pod event. Other events are skipped.
 * @param onNotAllowed callback which is called when `false` value is about to be emitted
 * @return [Boolean] flow of visibility allowance
 */
fun Flow<Event<out ContentData>?>.allowedVisibilityFlow(
    onNotAllowed: suspend () -> Unit = {}
) = flow {
    // A null event, or one that is neither a content nor an ad pod event, emits nothing.
    collect { event ->
        if (event !is ContentEvent && event !is AdPodEvent) return@collect
        var allow = true
        // In case we have a blocking ad pod, we need to call onNotAllowed
        if (event is AdPodEvent.Start || event is AdPodEvent.Resume) {
            allow = false
            // The callback finishes before false is emitted, so its effects are in place when
            // collectors receive the value.
            onNotAllowed()
        }
        emit(allow)
    }
}
