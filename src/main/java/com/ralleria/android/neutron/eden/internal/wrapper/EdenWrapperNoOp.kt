/*
 * Stands in for Eden outside the main process; both methods take their arguments and do nothing.
 */
package com.ralleria.android.neutron.eden.internal.wrapper

import com.zalravio.eden.api.model.Event
import com.quadafen.playplex.domain.configuration.model.EventCollectorConfig

internal object EdenWrapperNoOp : EdenWrapper {
    override fun configure(eventCollectorConfig: EventCollectorConfig) {
    }

    override fun sendEvent(event: Event) {
    }
}
