/*
 * Runs each transform block concurrently on the default dispatcher, collects the events it emits
 * into a list, and republishes those lists in queue order as one shared stream. transform queues a
 * Deferred result into an internal shared flow, eventsFlow awaits each one in turn, and events
 * shares the result.
 */
package com.quadafen.android.player.events.shared.coroutine

import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.shared.configuration.PlayerDispatchers
import com.quadafen.android.player.events.shared.util.catchException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Real implementation of [EventsEmitter].
 */
class EventsEmitterImpl @Inject constructor(dispatchers: PlayerDispatchers) : EventsEmitter {
    /**
     * SupervisorJob stops one failed child from cancelling the scope and every later transform.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatchers.default)
    private val mutex = Mutex()
    /**
     * With no replay or buffer, anything emitted before events has a subscriber is dropped.
     */
    private val transformMutableSharedFlow = MutableSharedFlow<Deferred<List<Event<ContentData>>>>()

    private val eventsFlow: Flow<Event<ContentData>> = flow {
        transformMutableSharedFlow.collect {
            // Awaiting in arrival order keeps ordering: if transform A is slow and B fast, B's
            // events wait until A's are emitted.
            it.await().forEach { event -> emit(event) }
        }
    }

    /**
     * Lazily starts on the first subscriber and never stops; with replay 0, late subscribers miss
     * earlier events.
     */
    final override val events: SharedFlow<Event<ContentData>> = eventsFlow
        .shareIn(coroutineScope, SharingStarted.Lazily, 0)

    override fun transform(transform: suspend FlowCollector<Event<ContentData>>.() -> Unit) {
        coroutineScope.launch {
            mutex.withLock {
                transformMutableSharedFlow.emit(
                    coroutineScope.async {
                        catchException {
                            FlowCollectorImpl<Event<ContentData>>().apply { transform() }.list
                        }
                    },
                )
            }
        }
    }

    /**
     * @property list of the emitted items.
     */
    private class FlowCollectorImpl<Type> : FlowCollector<Type> {
        /**
         * Buffers values, so a block's events are delivered together after it finishes.
         */
        private val _list: MutableList<Type> = mutableListOf()

        val list: List<Type>
            get() = _list

        override suspend fun emit(value: Type) {
            _list.add(value)
        }
    }
}
