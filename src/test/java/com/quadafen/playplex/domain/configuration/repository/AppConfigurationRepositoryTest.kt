/*
 * Tests AppConfigurationRepository with in-memory fakes for its memory, persistent and remote
 * sources. It uses a clock that always reads 20 seconds and sets every coroutine dispatcher to
 * Unconfined, so each suspend call runs to completion on the test thread. The fake remote records
 * each endpoint it is asked for and returns or throws whatever its lambda gives. The first test
 * checks that two reads make one request to the URL built from the pattern and the country, and
 * that the fetched configuration is persisted and published once with its generation and receive
 * times. The other tests check that a failed request falls back to the persisted copy, or rethrows
 * the failure when nothing is persisted.
 */
package com.quadafen.playplex.domain.configuration.repository

import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.config.ConfigurationUrlProvider
import com.quadafen.playplex.domain.config.UrlConfiguration
import com.quadafen.playplex.domain.configuration.AppConfigurationInitializedPublisher
import com.quadafen.playplex.domain.configuration.data.LocalConfigurationMemoryDataSource
import com.quadafen.playplex.domain.configuration.data.LocalConfigurationPersistentDataSource
import com.quadafen.playplex.domain.configuration.data.RemoteConfigurationDataSource
import com.quadafen.playplex.domain.configuration.data.StaticConfigurationDataSource
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.AppConfigurationWithMetaData
import com.quadafen.playplex.domain.configuration.model.CountryCode
import com.quadafen.playplex.domain.model.error.DataSourceException
import com.quadafen.playplex.domain.model.error.RemoteError
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.threeten.bp.Instant

class AppConfigurationRepositoryTest {

    /**
     * The handler is set in init, which runs before the property initializers below, so it is in
     * place before any publisher is created.
     */
    init {
        // The publisher hands each configuration on on the main thread: here, the test's own thread.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    /**
     * The generation time is 10 s, which differs from the clock's 20 s, so the test can tell the
     * two published times apart.
     */
    private val served = AppConfigurationWithMetaData(AppConfiguration(appName = "served"), configGenerationTime = Instant.ofEpochSecond(10))
    /**
     * This configuration has no generation time and is only used as the persisted fallback.
     */
    private val saved = AppConfigurationWithMetaData(AppConfiguration(appName = "saved"))

    /**
     * Memory keeps only the configuration; country code reads return null, and country writes and
     * clear do nothing.
     */
    private class Memory : LocalConfigurationMemoryDataSource {
        var data: AppConfigurationWithMetaData? = null
        override suspend fun getCountryCode(): CountryCode? = null
        override suspend fun saveCountryCode(countryCode: CountryCode) = Unit
        override suspend fun getAppConfigurationWithMetadata() = data
        override suspend fun saveAppConfigurationWithMetadata(appConfigurationWithMetadata: AppConfigurationWithMetaData, configReceiveTime: Instant) {
            data = appConfigurationWithMetadata
        }
        override fun clear() = Unit
    }

    /**
     * The constructor argument seeds data, so a test can start with or without a saved
     * configuration; clearing the configuration sets it back to null.
     */
    private class Persistent(var data: AppConfigurationWithMetaData?) : LocalConfigurationPersistentDataSource {
        override suspend fun getCountryCode(): CountryCode? = null
        override suspend fun getConfigurationWithMetaData() = data
        override suspend fun saveCountryCode(countryCode: CountryCode) = Unit
        override suspend fun saveConfigurationWithMetaData(configuration: AppConfigurationWithMetaData) {
            data = configuration
        }
        override suspend fun clearCountryCode() = Unit
        override suspend fun clearConfigurationWithMetaData() {
            data = null
        }
    }

    /**
     * Each call appends its endpoint before evaluating result, so a request is recorded even when
     * result throws.
     */
    private class Remote(val result: () -> AppConfigurationWithMetaData) : RemoteConfigurationDataSource {
        val endpoints = mutableListOf<String>()
        override suspend fun getConfigurationWithMetaData(endpoint: String): AppConfigurationWithMetaData {
            endpoints += endpoint
            return result()
        }
    }

    private val urls = ConfigurationUrlProvider(object : UrlConfiguration {
        override val urlPattern = "{baseUrl}/config?region={region}"
        override val additionalParams = emptyMap<String, String>()
        override val baseUrl = "http://localhost"
        override val version = ""
        override val appVersion = ""
        override val brand = ""
        override val platform = ""
        override val countryEndpoint = ""
    })

    /**
     * Every dispatcher is Unconfined, so work the repository switches onto any of them starts at
     * once in the caller's thread.
     */
    private val dispatchers = object : CoroutineDispatcherProvider {
        override fun main() = Dispatchers.Unconfined
        override fun immediate() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
        override fun default() = Dispatchers.Unconfined
    }

    /**
     * There is no static country, and customization returns its input unchanged, so the served
     * configuration reaches the caller as is.
     */
    private val static = object : StaticConfigurationDataSource {
        override fun getCountryCode(): CountryCode? = null
        override fun customizeAppConfiguration(appConfiguration: AppConfiguration) = appConfiguration
    }

    /**
     * The repository is built with an Unconfined scope and a clock lambda fixed at 20 s, which is
     * the receive time the first test expects to be published.
     */
    private fun repository(remote: Remote, memory: Memory, persistent: Persistent, publisher: AppConfigurationInitializedPublisher) =
        AppConfigurationRepository(
            remote, memory, static, urls, persistent, CoroutineScope(Dispatchers.Unconfined), dispatchers,
            { Instant.ofEpochSecond(20) }, publisher
        )

    @Test
    fun fetchesTheConfigurationOnceKeepsItAndPublishesItsTimes() = runBlocking {
        val remote = Remote { served }
        val persistent = Persistent(null)
        val publisher = AppConfigurationInitializedPublisher()
        // The subscription is made before the repository exists, so no publication can be missed.
        val published = publisher.initializationUpdates.test()
        val repository = repository(remote, Memory(), persistent, publisher)

        assertEquals("served", repository.getAppConfiguration(CountryCode("US")).appName)
        // The second read must be answered without a new request; the endpoints check below proves
        // that only one call reached the remote.
        assertEquals("served", repository.getAppConfiguration(CountryCode("US")).appName)

        assertEquals(listOf("http://localhost/config?region=US"), remote.endpoints)
        // assertSame requires the persisted object to be the very instance the remote returned,
        // not a copy.
        assertSame(served, persistent.data)
        // single() fails if the publisher emitted zero updates or more than one, so across both
        // reads it must publish exactly once.
        val timeInfo = published.values().single().timeInfo
        assertEquals(Instant.ofEpochSecond(10), timeInfo?.liveUpdatedConfigGenerationTime)
        assertEquals(Instant.ofEpochSecond(20), timeInfo?.liveUpdatedConfigReceiveTime)
    }

    @Test
    fun fallsBackToTheSavedConfigurationWhenTheRequestFails() = runBlocking {
        // The connection error is wrapped in DataSourceException, which is the failure the
        // fallback path is expected to handle.
        val failure = DataSourceException(RemoteError.ConnectionError(IOException()))
        val repository = repository(Remote { throw failure }, Memory(), Persistent(saved), AppConfigurationInitializedPublisher())

        // The country is null here, and the test makes no claim about the URL; it checks only that
        // the saved configuration comes back.
        assertEquals("saved", repository.getAppConfiguration(null).appName)
    }

    /**
     * JUnit expects the original DataSourceException to escape. The declared Unit type makes
     * runBlocking's result Unit, so the test method returns void as JUnit requires.
     */
    @Test(expected = DataSourceException::class)
    fun failsWhenTheRequestFailsAndNothingIsSaved(): Unit = runBlocking {
        val failure = DataSourceException(RemoteError.ConnectionError(IOException()))
        repository(Remote { throw failure }, Memory(), Persistent(null), AppConfigurationInitializedPublisher())
            .getAppConfiguration(null)
    }
}
