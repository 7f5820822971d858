/*
 * Routes dialog events from senders to subscribers through one process-wide map of PublishSubjects
 * keyed "subscriberId##dialogTag". A subscriber registers a channel with getEvents. sendEvent then
 * pushes to every channel whose key ends with that tag, so several subscribers of one tag all
 * receive each event.
 */
package com.ralleria.android.neutron.dialog.internal

import com.ralleria.android.neutron.modulesapi.dialog.DialogEvent
import com.ralleria.android.neutron.modulesapi.dialog.DialogEventBus
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object DialogEventBusImpl : DialogEventBus, DialogEventBusEmitter {
    private val channels = mutableMapOf<String, PublishSubject<DialogEvent>>()

    override fun getEvents(subscriberId: String, dialogTag: String): Observable<DialogEvent> {
        val channelName = createChannelKey(subscriberId, dialogTag)
        // A second call with the same pair replaces the stored subject, and the earlier Observable
        // stops receiving. A PublishSubject replays nothing, so only events sent after subscribing
        // arrive.
        val channel = PublishSubject.create<DialogEvent>()
        channels[channelName] = channel

        return channel
    }

    /**
     * Delivers to every channel whose key ends with "##" followed by the tag, across all
     * subscribers.
     */
    override fun sendEvent(tag: String, event: DialogEvent) {
        filterChannelsBy(tag).forEach { (_, channel) ->
            channel.onNext(event)
        }
    }

    private fun createChannelKey(subscriberId: String, dialogTag: String): String {
        return "$subscriberId##$dialogTag"
    }

    private fun filterChannelsBy(tag: String): Map<String, PublishSubject<DialogEvent>> {
        // Example: tag "login" matches key "a##login" but not "a##relogin", because the "##"
        // separator is part of the suffix.
        return channels.filterKeys { it.endsWith("##$tag") }
    }
}
