package com.zalravio.eden.internal.queue

import com.zalravio.eden.api.model.CoroutineDispatchers
import com.zalravio.eden.api.model.Event
import com.zalravio.eden.util.Logger
import com.zalravio.eden.util.logError
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Runs the serialize queue and the send queue: events are stored first, then every stored event
 * is sent. Events stored by an earlier run are sent when the task starts.
 */
internal class EventsSendTask(
    dispatchers: CoroutineDispatchers,
    private val serializeQueue: EventsSerializerQueue,
    private val sendQueue: EventsSendQueue,
    private val logger: Logger?
) {

    private val scope = CoroutineScope(
        SupervisorJob() + dispatchers.default() + CoroutineExceptionHandler { _, throwable ->
            logger?.logError(TAG, "Eden queue stopped", throwable)
        }
    )

    init {
        serializeQueue.onEventsStored = { sendQueue.scheduleJob(Unit) }
        scope.launch { serializeQueue.runQueue() }
        scope.launch { sendQueue.runQueue() }
        scope.launch { sendQueue.scheduleJob(Unit) }
    }

    fun send(events: List<Event>) {
        scope.launch { serializeQueue.scheduleJob(events) }
    }

    fun terminateSending() {
        scope.cancel()
    }

    private companion object {
        const val TAG = "EventsSendTask"
    }
}
