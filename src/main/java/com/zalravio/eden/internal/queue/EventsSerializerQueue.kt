package com.zalravio.eden.internal.queue

import com.zalravio.eden.api.model.CoroutineDispatchers
import com.zalravio.eden.api.model.Event
import com.zalravio.eden.internal.serializer.SerializerContext
import com.zalravio.eden.internal.utils.CoroutineQueue
import com.zalravio.eden.storage.api.ItemsRepository
import kotlinx.coroutines.withContext

/**
 * Serializes events to JSON and stores them, so they survive until they are sent.
 */
internal class EventsSerializerQueue(
    private val itemsRepository: ItemsRepository,
    private val serializerContext: SerializerContext,
    private val dispatchers: CoroutineDispatchers
) : CoroutineQueue<List<Event>>() {

    /**
     * Called after each batch is stored.
     */
    var onEventsStored: suspend () -> Unit = {}

    override suspend fun performJob(jobData: List<Event>) {
        withContext(dispatchers.default()) {
            val serialized = jobData.map { serializerContext.toJson(it) }.toTypedArray()
            itemsRepository.add(serialized)
        }
        onEventsStored()
    }
}
