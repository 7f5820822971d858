/*
 * Contract that receives an AppConfiguration and returns the configuration with an override
 * applied.
 */
package com.ralleria.android.neutron.modulesapi.core

import com.quadafen.playplex.domain.configuration.model.AppConfiguration

interface AppConfigurationOverrideApplier {
    fun applyOverride(appConfiguration: AppConfiguration): AppConfiguration
}
