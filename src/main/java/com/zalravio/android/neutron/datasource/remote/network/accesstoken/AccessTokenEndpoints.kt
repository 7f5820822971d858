/*
 * Decides for each request URL whether an access token is attached, by substring matching against
 * the two endpoint lists in AccessTokenRules.
 */
package com.zalravio.android.neutron.datasource.remote.network.accesstoken

import com.quadafen.playplex.domain.config.FetchPlayheadsProvider
import javax.inject.Inject

class AccessTokenEndpoints @Inject constructor(
        private val fetchPlayheadsProvider: FetchPlayheadsProvider
) {

    fun shouldIncludeAccessToken(url: String) = isAlwaysUpdatedEndpoint(url) || isUpdatedEndpointWhenFetchPlayheads(url)

    private val fetchPlayheads get() = fetchPlayheadsProvider.shouldFetchPlayheads()

    private fun isAlwaysUpdatedEndpoint(url: String) = ALWAYS_UPDATED_ENDPOINTS.any { url.contains(it) }

    /**
     * Playhead endpoints count only while the provider says to fetch playheads, and the getter
     * re-reads that answer on every call.
     */
    private fun isUpdatedEndpointWhenFetchPlayheads(url: String) = ENDPOINTS_UPDATED_WITH_AUTH_PARAMS_WHEN_FETCH_PLAYHEADS.any {
        url.contains(it)
    } && fetchPlayheads
}
