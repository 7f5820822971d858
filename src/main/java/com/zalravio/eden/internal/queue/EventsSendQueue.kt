/*
 * Sends stored events to the network in batches of at most 1000. Each job loads all stored items
 * and takes the first batch. It parses each stored event into JSON, wraps the batch in one bulk
 * entity, strips the configured delete paths and sends the string on the IO dispatcher. Batches
 * that are sent or found malformed are deleted from the repository. Any other send failure waits
 * ten seconds and reruns the whole job.
 */
package com.zalravio.eden.internal.queue

import com.google.gson.JsonElement
import com.zalravio.eden.api.model.CoroutineDispatchers
import com.zalravio.eden.api.model.EventPathSelector
import com.zalravio.eden.internal.model.EventBulkEntity
import com.zalravio.eden.internal.serializer.SerializerContext
import com.zalravio.eden.internal.utils.CoroutineQueue
import com.zalravio.eden.networking.api.EventsSender
import com.zalravio.eden.networking.api.exceptions.MalformedEventsBodyException
import com.zalravio.eden.storage.api.ItemsRepository
import com.zalravio.eden.storage.api.model.EventItem
import com.zalravio.eden.util.Logger
import com.zalravio.eden.util.logError
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class EventsSendQueue(
        private val eventsSender: EventsSender,
        private val itemsRepository: ItemsRepository,
        private val serializerContext: SerializerContext,
        private val deletePaths: List<EventPathSelector>,
        private val dispatchers: CoroutineDispatchers,
        private val logger: Logger?
) : CoroutineQueue<Unit>(BULK_EVENTS_SIZE_MAX.toLong()) {

    override suspend fun performJob(jobData: Unit) = withContext(dispatchers.default()) {
        val events = itemsRepository.getAll()
        if (events.isEmpty()) {
            return@withContext
        }
        // With 2500 stored items, another job is queued before this batch of 1000 is sent, so the
        // remaining items get a later turn.
        if (events.size > BULK_EVENTS_SIZE_MAX) {
            scheduleJob(jobData)
        }
        val eventsList = events.take(BULK_EVENTS_SIZE_MAX)
        val stringBody = try {
            preparePayload(eventsList)
        } catch (e: Exception) {
            // Deleting the batch keeps it from being taken again as the first 1000 items by every
            // later job.
            logger?.logError(TAG, "Events body is malformed. ${eventsList.size} events will be lost now", e)
            itemsRepository.delete(eventsList)
            return@withContext
        }
        performSendJob(eventsList, stringBody)
    }

    private fun preparePayload(events: List<EventItem>): String {
        val eventsToJson: List<JsonElement> = events.map {
            serializerContext.parseJson(it.event)
        }
        val body = EventBulkEntity(eventsToJson)
        val payload = serializerContext.toJson(body)
        // Filtering runs on the serialized bulk string, so the selectors apply to the whole
        // payload.
        return serializerContext.filterJson(payload, deletePaths)
    }

    private suspend fun performSendJob(events: List<EventItem>, stringBody: String) {
        try {
            withContext(dispatchers.io()) {
                eventsSender.sendEvents(stringBody)
            }
            // Items are removed only after sendEvents returns without throwing.
            itemsRepository.delete(events)
        } catch (e: CancellationException) {
            // Rethrown so that cancellation stops the coroutine and is not handled as a send
            // failure and retried.
            throw e
        } catch (e: MalformedEventsBodyException) {
            logger?.logError(TAG, "Events body is malformed. ${events.size} events will be lost now", e)
            itemsRepository.delete(events)
        } catch (e: Exception) {
            logger?.logError(TAG, "Error while sending events,scheduling job for resend after delay of $EVENTS_RESCHEDULE_DELAY ms", e)
            // The retry calls performJob again, which reloads from the repository, so items stored
            // in the meantime can join the retried batch. Each further failure adds another nested
            // call.
            delay(EVENTS_RESCHEDULE_DELAY)
            performJob(Unit)
        }
    }

    private companion object {
        const val TAG = "EventsSendQueue"
        const val BULK_EVENTS_SIZE_MAX = 1000
        const val EVENTS_RESCHEDULE_DELAY = 10000L
    }
}
