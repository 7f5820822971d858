/*
 * Serves the app configuration from an in-memory copy and loads it only when that copy is empty.
 * getAppConfiguration holds a mutex so concurrent callers wait in turn instead of loading in
 * parallel. fetchAndSave builds the URL for the country, fetches remotely and saves the result to
 * persistent storage in the background. On a DataSourceException it falls back to the persisted
 * copy. The loaded data is then cached in memory with the load time and announced to the
 * publisher. Every returned configuration passes through the static data source's customization.
 */
package com.quadafen.playplex.domain.configuration.repository

import com.quadafen.coroutines.ApplicationScope
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.config.ConfigurationUrlProvider
import com.quadafen.playplex.domain.configuration.AppConfigWithTimeInfo
import com.quadafen.playplex.domain.configuration.AppConfigurationInitializedPublisher
import com.quadafen.playplex.domain.configuration.data.LocalConfigurationMemoryDataSource
import com.quadafen.playplex.domain.configuration.data.LocalConfigurationPersistentDataSource
import com.quadafen.playplex.domain.configuration.data.RemoteConfigurationDataSource
import com.quadafen.playplex.domain.configuration.data.StaticConfigurationDataSource
import com.quadafen.playplex.domain.configuration.model.AppConfigTimeInfo
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.AppConfigurationWithMetaData
import com.quadafen.playplex.domain.configuration.model.CountryCode
import com.quadafen.playplex.domain.model.error.DataSourceException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.threeten.bp.Instant

@Singleton
class AppConfigurationRepository @Inject constructor(
    private val remoteDataSource: RemoteConfigurationDataSource,
    private val localDataSource: LocalConfigurationMemoryDataSource,
    private val staticDataSource: StaticConfigurationDataSource,
    private val configurationUrlProvider: ConfigurationUrlProvider,
    private val persistentDataSource: LocalConfigurationPersistentDataSource,
    @param:ApplicationScope private val coroutineScope: CoroutineScope,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val currentTimeProvider: () -> Instant,
    private val appConfigurationInitializedPublisher: AppConfigurationInitializedPublisher
) {

    /**
     * Makes the cache check and the fetch one step, so a second caller sees the first caller's
     * cached result.
     */
    private val mutex = Mutex()

    /**
     * countryCode is used only on a cache miss; once cached, the same configuration is returned
     * for any country, including null.
     */
    suspend fun getAppConfiguration(countryCode: CountryCode?): AppConfiguration {
        mutex.withLock {
            val configurationData = localDataSource.getAppConfigurationWithMetadata()
                ?: fetchAndSave(countryCode)

            // Customization runs on every call and its result is not cached, so the stored copy
            // stays unmodified.
            return staticDataSource.customizeAppConfiguration(configurationData.appConfiguration)
        }
    }

    /**
     * Only the persisted copy is removed; the in-memory copy stays and keeps being returned.
     */
    suspend fun clearPersistentData() {
        persistentDataSource.clearConfigurationWithMetaData()
    }

    private suspend fun fetchAndSave(countryCode: CountryCode?): AppConfigurationWithMetaData {
        val configurationUrl = configurationUrlProvider.getConfigurationUrl(countryCode)

        // Falls back to the persisted configuration when the remote fetch fails
        val appConfigurationData = try {
            remoteDataSource.getConfigurationWithMetaData(configurationUrl).also { data ->
                coroutineScope.launch(dispatcherProvider.io()) {
                    persistentDataSource.saveConfigurationWithMetaData(data)
                }
            }
        } catch (e: DataSourceException) {
            // With no persisted copy, the remote error propagates, nothing is cached or published,
            // and the next call tries again.
            persistentDataSource.getConfigurationWithMetaData() ?: throw e
        }

        // One instant is shared by the memory save and the published time info, which pairs it
        // with the configuration's generation time.
        val now = currentTimeProvider()
        localDataSource.saveAppConfigurationWithMetadata(appConfigurationData, now)
        appConfigurationInitializedPublisher.onAppConfigurationInitialized(
            AppConfigWithTimeInfo(
                appConfigurationData.appConfiguration,
                AppConfigTimeInfo(appConfigurationData.configGenerationTime, now)
            )
        )

        return appConfigurationData
    }
}
