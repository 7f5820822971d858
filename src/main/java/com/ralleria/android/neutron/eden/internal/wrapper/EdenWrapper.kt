/*
 * Chooses which event collector the current process gets. The Factory wraps a real Eden SDK when
 * the application reports it is the main process, and returns a do-nothing object otherwise.
 * Callers then use configure and sendEvent on whichever one they receive.
 */
package com.ralleria.android.neutron.eden.internal.wrapper

import android.app.Application
import com.zalravio.eden.api.initialization.EdenFactory
import com.zalravio.eden.api.model.CoroutineDispatchers
import com.zalravio.eden.api.model.Event
import com.zalravio.eden.api.model.Networking
import com.zalravio.eden.storage.api.ItemsRepository
import com.zalravio.eden.util.Logger
import com.ralleria.android.neutron.eden.internal.util.isItMainProcess
import com.quadafen.playplex.domain.configuration.model.EventCollectorConfig
import javax.inject.Inject

interface EdenWrapper {
    fun configure(eventCollectorConfig: EventCollectorConfig)

    fun sendEvent(event: Event)

    class Factory @Inject constructor(
        private val application: Application,
        private val networking: Networking,
        private val itemsRepository: ItemsRepository,
        private val dispatchers: CoroutineDispatchers,
        private val logger: Logger
    ) {
        // Each call makes a new EdenSdk through EdenFactory from the injected networking,
        // repository, dispatchers and logger, and checks the process again each time.
        fun create(): EdenWrapper =
            if (application.isItMainProcess()) {
                EdenWrapperImpl(
                    EdenFactory.create(
                        networking,
                        itemsRepository,
                        dispatchers,
                        logger,
                    )
                )
            } else {
                // Other processes all get the same no-op object, so their calls are silently
                // dropped.
                EdenWrapperNoOp
            }
    }
}
