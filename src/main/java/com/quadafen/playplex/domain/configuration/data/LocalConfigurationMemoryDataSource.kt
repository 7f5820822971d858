/*
 * In-memory cache of the country code and the configuration with its metadata. The configuration
 * is saved together with the time it was received.
 */
package com.quadafen.playplex.domain.configuration.data

import com.quadafen.playplex.domain.configuration.model.AppConfigurationWithMetaData
import com.quadafen.playplex.domain.configuration.model.CountryCode
import org.threeten.bp.Instant

interface LocalConfigurationMemoryDataSource {
    suspend fun getCountryCode(): CountryCode?
    suspend fun saveCountryCode(countryCode: CountryCode)
    suspend fun getAppConfigurationWithMetadata(): AppConfigurationWithMetaData?
    suspend fun saveAppConfigurationWithMetadata(
        appConfigurationWithMetadata: AppConfigurationWithMetaData,
        configReceiveTime: Instant
    )
    /**
     * Not suspending, unlike the other methods, so it can be called outside a coroutine.
     */
    fun clear()
}
