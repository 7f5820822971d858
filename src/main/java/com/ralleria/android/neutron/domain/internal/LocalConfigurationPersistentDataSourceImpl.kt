/*
 * Persists the country code and the configuration with metadata in two separate CacheDataStore
 * instances, so either one can be saved or cleared without touching the other. Each method
 * delegates one-to-one to its store. Getters return whatever getOrNull yields, which is null when
 * nothing is available.
 */
package com.ralleria.android.neutron.domain.internal

import com.zalravio.android.cache.datastore.CacheDataStore
import com.quadafen.playplex.domain.configuration.data.LocalConfigurationPersistentDataSource
import com.quadafen.playplex.domain.configuration.model.AppConfigurationWithMetaData
import com.quadafen.playplex.domain.configuration.model.CountryCode

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class LocalConfigurationPersistentDataSourceImpl @Inject constructor(
    private val persistentCountryCodeCache: CacheDataStore<CountryCode>,
    private val persistentConfigurationCache: CacheDataStore<AppConfigurationWithMetaData>
) : LocalConfigurationPersistentDataSource {

    override suspend fun getCountryCode(): CountryCode? =
        persistentCountryCodeCache.getOrNull()

    override suspend fun getConfigurationWithMetaData(): AppConfigurationWithMetaData? =
        persistentConfigurationCache.getOrNull()

    override suspend fun saveCountryCode(countryCode: CountryCode) {
        // updateData replaces the stored country code, and the configuration store is not touched.
        persistentCountryCodeCache.updateData(countryCode)
    }

    override suspend fun saveConfigurationWithMetaData(configuration: AppConfigurationWithMetaData) {
        persistentConfigurationCache.updateData(configuration)
    }

    /**
     * Only the country code store is cleared, and the configuration stays until
     * clearConfigurationWithMetaData is called.
     */
    override suspend fun clearCountryCode() {
        persistentCountryCodeCache.clearData()
    }

    override suspend fun clearConfigurationWithMetaData() {
        persistentConfigurationCache.clearData()
    }
}
