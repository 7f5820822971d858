/*
 * Persisted copies of the country code and the configuration with its metadata. The getters may
 * return null. Each value is saved and cleared on its own, so one can be dropped while the other
 * stays.
 */
package com.quadafen.playplex.domain.configuration.data

import com.quadafen.playplex.domain.configuration.model.AppConfigurationWithMetaData
import com.quadafen.playplex.domain.configuration.model.CountryCode

interface LocalConfigurationPersistentDataSource {
    suspend fun getCountryCode(): CountryCode?
    suspend fun getConfigurationWithMetaData(): AppConfigurationWithMetaData?
    suspend fun saveCountryCode(countryCode: CountryCode)
    suspend fun saveConfigurationWithMetaData(configuration: AppConfigurationWithMetaData)
    suspend fun clearCountryCode()
    suspend fun clearConfigurationWithMetaData()
}
