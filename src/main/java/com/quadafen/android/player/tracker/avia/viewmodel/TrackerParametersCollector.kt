/*
 * Collects player events and reacts only to SessionCreated, forwarding that event's session and
 * content data to the view model's updateTrackerParameters. All other events are ignored.
 */
package com.quadafen.android.player.tracker.avia.viewmodel

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.event.LifecycleEvent

import kotlinx.coroutines.flow.FlowCollector

internal class TrackerParametersCollector(
    private val viewModel: PlayerAviaTrackerViewModel
) : FlowCollector<Event<out ContentData>> {
    override suspend fun emit(value: Event<out ContentData>) {
        when (value) {
            is LifecycleEvent.SessionCreated -> {
                viewModel.updateTrackerParameters(value.sessionData, value.contentData)
            }
            else -> Unit
        }
    }
}
