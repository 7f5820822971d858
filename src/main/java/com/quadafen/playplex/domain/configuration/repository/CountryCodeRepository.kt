/*
 * Resolves a country code from tiered sources: the in-memory cache, then a static value, then a
 * remote fetch from a configured URL, with the persisted value used when that fetch throws
 * DataSourceException. Each resolved code is cached in memory, and remote results are also
 * persisted in the background.
 */
package com.quadafen.playplex.domain.configuration.repository

import com.quadafen.coroutines.ApplicationScope
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.config.ConfigurationUrlProvider
import com.quadafen.playplex.domain.configuration.data.LocalConfigurationMemoryDataSource
import com.quadafen.playplex.domain.configuration.data.LocalConfigurationPersistentDataSource
import com.quadafen.playplex.domain.configuration.data.RemoteCountryCodeDataSource
import com.quadafen.playplex.domain.configuration.data.StaticConfigurationDataSource
import com.quadafen.playplex.domain.configuration.model.CountryCode
import com.quadafen.playplex.domain.model.error.DataSourceException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class CountryCodeRepository @Inject constructor(
    private val remoteDataSource: RemoteCountryCodeDataSource,
    private val localDataSource: LocalConfigurationMemoryDataSource,
    private val staticDataSource: StaticConfigurationDataSource,
    private val urlProvider: ConfigurationUrlProvider,
    private val persistentDataSource: LocalConfigurationPersistentDataSource,
    @ApplicationScope private val coroutineScope: CoroutineScope,
    private val dispatcherProvider: CoroutineDispatcherProvider
) {
    /**
     * Held for the whole lookup, including network and storage reads, so concurrent callers queue
     * behind a fetch already in progress.
     */
    private val mutex = Mutex()

    suspend fun getCountryCode(): CountryCode = mutex.withLock {
        localDataSource.getCountryCode() ?: fetchAndSave()
    }

    /**
     * Only the persisted copy is cleared; the in-memory value is left in place.
     */
    suspend fun clearPersistentData() {
        persistentDataSource.clearCountryCode()
    }

    private suspend fun fetchAndSave(): CountryCode {
        // A non-null static code skips the remote and persistent sources, and it is cached in
        // memory but never persisted.
        val staticCountryCode = staticDataSource.getCountryCode()
        if (staticCountryCode != null) {
            localDataSource.saveCountryCode(staticCountryCode)
            return staticCountryCode
        }

        // Falls back to the persisted country code when the remote fetch fails.
        val countryCode = try {
            val url = urlProvider.getCountryUrl()
            remoteDataSource.getCountryCode(url).also { countryCode ->
                coroutineScope.launch(dispatcherProvider.io()) {
                    persistentDataSource.saveCountryCode(countryCode)
                }
            }
        } catch (exception: DataSourceException) {
            // With nothing persisted, the original exception propagates and nothing is cached, so
            // the next call tries the remote source again.
            persistentDataSource.getCountryCode() ?: throw exception
        }
        localDataSource.saveCountryCode(countryCode)
        return countryCode
    }
}
