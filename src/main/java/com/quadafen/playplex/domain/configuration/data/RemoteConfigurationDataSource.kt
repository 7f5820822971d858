/*
 * Fetches the configuration with its metadata from the given endpoint, such as
 * ConfigurationUrlProvider's configuration url.
 */
package com.quadafen.playplex.domain.configuration.data

import com.quadafen.playplex.domain.configuration.model.AppConfigurationWithMetaData

interface RemoteConfigurationDataSource {
    suspend fun getConfigurationWithMetaData(endpoint: String): AppConfigurationWithMetaData
}
