package com.quadafen.playplex.domain.configuration.data

import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.CountryCode

/**
 * Values fixed by the build, which win over the served ones.
 */
interface StaticConfigurationDataSource {
    fun getCountryCode(): CountryCode?
    fun customizeAppConfiguration(appConfiguration: AppConfiguration): AppConfiguration
}
