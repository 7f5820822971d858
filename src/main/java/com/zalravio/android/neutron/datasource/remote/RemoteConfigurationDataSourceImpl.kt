/*
 * Fetches the remote app configuration for an endpoint and maps it into the domain model together
 * with its A/B test data and generation time. The work runs on the IO dispatcher, and any error
 * from the API call or the mappers reaches the caller.
 */
package com.zalravio.android.neutron.datasource.remote

import com.zalravio.android.neutron.datasource.remote.mapper.AppConfigurationMapper
import com.zalravio.android.neutron.datasource.remote.network.ConfigurationNetworkAPI
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.config.SessionIdProvider
import com.quadafen.playplex.domain.configuration.data.RemoteConfigurationDataSource
import com.quadafen.playplex.domain.configuration.model.AppConfigurationWithMetaData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext

@Singleton
class RemoteConfigurationDataSourceImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val appConfigurationMapper: AppConfigurationMapper,
    private val sessionIdProvider: SessionIdProvider,
    private val api: ConfigurationNetworkAPI,
) : RemoteConfigurationDataSource {

    override suspend fun getConfigurationWithMetaData(
        endpoint: String
    ): AppConfigurationWithMetaData {
        // Moves the network call and mapping off the caller's dispatcher, so this can be called
        // from the main thread.
        return withContext(dispatcherProvider.io()) {
            // The session id is fetched on every call and sent with the request, and each call
            // makes its own network request.
            val feed = api.getConfiguration(endpoint, sessionIdProvider.getSessionId())
            // The configuration and the A/B test are both mapped from the same feed, and its
            // generated value is passed through unchanged.
            AppConfigurationWithMetaData(
                appConfiguration = appConfigurationMapper.mapConfiguration(feed),
                abTest = appConfigurationMapper.mapAbTest(feed),
                configGenerationTime = feed.generated,
            )
        }
    }
}
