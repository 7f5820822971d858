/*
 * Forwards only TrackEvent values to the wrapped collector.
 */
package com.quadafen.android.player.tracks.viewmodel.button

import com.quadafen.android.player.events.data.event.TrackEvent
import kotlinx.coroutines.flow.FlowCollector

internal class TrackEventFilter<T>(
    private val collector: FlowCollector<TrackEvent<*>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every other value is dropped silently, and the star projection admits track events of
        // any payload type.
        if (value is TrackEvent<*>) {
            collector.emit(value)
        }
    }
}
