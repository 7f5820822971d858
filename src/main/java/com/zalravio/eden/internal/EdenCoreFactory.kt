/*
 * Builds an EdenCore from app-info providers, a gateway factory, a repository and dispatchers.
 * create first sets the gateway base URL from the configuration. It then builds a send queue and a
 * serializer queue that share the repository and one serializer context, and wraps both in an
 * EventsSendTask. The serializer context and the sender are lazy, so they are first built during
 * the first create call and are reused by later calls on the same factory.
 */
package com.zalravio.eden.internal

import com.zalravio.eden.api.model.CoroutineDispatchers
import com.zalravio.eden.api.model.EdenConfiguration
import com.zalravio.eden.internal.queue.EventsSendQueue
import com.zalravio.eden.internal.queue.EventsSendTask
import com.zalravio.eden.internal.queue.EventsSerializerQueue
import com.zalravio.eden.internal.serializer.SerializerContext
import com.zalravio.eden.networking.api.EdenNetworkingFactory
import com.zalravio.eden.networking.api.EventsSender
import com.zalravio.eden.networking.api.gateway.GatewayFactory
import com.zalravio.eden.storage.api.ItemsRepository
import com.zalravio.eden.util.Logger

internal class EdenCoreFactory(
        appIdProvider: () -> String,
        appInstallationIdProvider: () -> String,
        appVersionProvider: () -> String,
        appCountryProvider: () -> String,
        appLanguageProvider: () -> String,
        userAgentProvider: () -> String,
        private val gatewayFactory: GatewayFactory,
        private val itemsRepository: ItemsRepository,
        private val dispatchers: CoroutineDispatchers,
        private val logger: Logger?
) {

    /**
     * Shared by both queues so that parsing and writing use one context.
     */
    private val serializerContext: SerializerContext by lazy { SerializerContext.create() }

    private val eventsSender: EventsSender by lazy {
        // The content type is passed as a property reference, not as a copied value.
        EdenNetworkingFactory.createEventSender(
                gatewayFactory,
                appIdProvider,
                appInstallationIdProvider,
                appVersionProvider,
                appCountryProvider,
                appLanguageProvider,
                userAgentProvider,
                SerializerContext.Factory::CONTENT_TYPE
        )
    }

    fun create(configuration: EdenConfiguration): EdenCore {
        // This runs before createEventsSendTask, and therefore before the lazy sender is first
        // built.
        gatewayFactory.baseUrl = configuration.mainUrl
        val task = createEventsSendTask(configuration)
        return EdenCore(task)
    }

    private fun createEventsSendTask(configuration: EdenConfiguration): EventsSendTask {
        val sendTask = EventsSendQueue(
                eventsSender,
                itemsRepository,
                serializerContext,
                configuration.delete,
                dispatchers,
                logger
        )
        // Receives the same repository and serializer context as the send queue, so both queues
        // work on one item store.
        val serializeTask = EventsSerializerQueue(
                itemsRepository,
                serializerContext,
                dispatchers
        )
        // The serializer queue is passed ahead of the send queue.
        return EventsSendTask(dispatchers, serializeTask, sendTask, logger)
    }
}
