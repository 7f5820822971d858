/*
 * Declares how Eden is set up from an event collector config, along with an on/off switch.
 */
package com.ralleria.android.neutron.modulesapi.eden

import com.quadafen.playplex.domain.configuration.model.EventCollectorConfig

interface EdenInitializer {
    fun init(eventCollectorConfig: EventCollectorConfig)
    fun setEnabled(enabled: Boolean)
}
