/*
 * Adapts an EdenSdk to EdenWrapper. It turns the app's event-collector config into an
 * EdenConfiguration and passes events straight through.
 */
package com.ralleria.android.neutron.eden.internal.wrapper

import com.zalravio.eden.api.EdenSdk
import com.zalravio.eden.api.model.EdenConfiguration
import com.zalravio.eden.api.model.Event
import com.zalravio.eden.api.model.EventPathSelector
import com.sybenia.shared.android.util.MainThreadDisposableFactory
import com.sybenia.shared.android.util.MainThreadDisposableFactoryImpl
import com.quadafen.playplex.domain.configuration.model.EventCollectorConfig

internal class EdenWrapperImpl(
    private val eden: EdenSdk,
    mainThreadDisposableFactory: MainThreadDisposableFactory = MainThreadDisposableFactoryImpl()
) : EdenWrapper {

    /**
     * At construction it hands eden.destroy() to the disposable factory as its cleanup block. The
     * default factory is MainThreadDisposableFactoryImpl.
     */
    init {
        mainThreadDisposableFactory.create {
            eden.destroy()
        }
    }

    override fun configure(eventCollectorConfig: EventCollectorConfig) {
        // Builds the configuration from the main URL and wraps each path in deletePathsFromEvent
        // as an EventPathSelector, keeping their order. An empty list gives no selectors.
        EdenConfiguration(
            eventCollectorConfig.mainUrl,
            eventCollectorConfig.deletePathsFromEvent.map {
                EventPathSelector(it)
            }
        ).let {
            eden.configure(it)
        }
    }

    override fun sendEvent(event: Event) {
        eden.sendEvents(event)
    }
}
