/*
 * Supplies a country code only from a static detection config and passes configurations through
 * unchanged.
 */
package com.ralleria.android.neutron.domain.internal

import com.ralleria.android.neutron.modulesapi.domain.CountryDetectionConfig
import com.quadafen.playplex.domain.configuration.data.StaticConfigurationDataSource
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.CountryCode

import javax.inject.Inject

class StaticConfigurationDataSourceImpl @Inject constructor(
    private val countryDetectionConfig: CountryDetectionConfig
) : StaticConfigurationDataSource {
    /**
     * Any other CountryDetectionConfig subtype yields null, and so does a Static config whose
     * countryCode is null. Otherwise the raw value is wrapped in CountryCode.
     */
    override fun getCountryCode(): CountryCode? =
        (countryDetectionConfig as? CountryDetectionConfig.Static)
            ?.countryCode
            ?.let { CountryCode(it) }

    /**
     * Returns the given instance as is, with no customization applied.
     */
    override fun customizeAppConfiguration(appConfiguration: AppConfiguration): AppConfiguration =
        appConfiguration
}
