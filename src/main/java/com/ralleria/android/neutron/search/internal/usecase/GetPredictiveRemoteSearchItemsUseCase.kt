/*
 * Builds the predictive-search URL from app configuration by putting the encoded query in place of
 * the {searchTerm} placeholder. It then asks the repository for suggestion strings.
 */
package com.ralleria.android.neutron.search.internal.usecase

import com.sybenia.shared.core.toUrlEncoded
import com.ralleria.android.neutron.modulesapi.search.GetPredictiveSearchItemsUseCase
import com.ralleria.android.neutron.search.internal.repository.SearchRepository
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase

import javax.inject.Inject

class GetPredictiveRemoteSearchItemsUseCase @Inject constructor(
        private val appConfigurationUseCase: GetAppConfigurationUseCase,
        private val repository: SearchRepository
) : GetPredictiveSearchItemsUseCase {
    override suspend fun execute(query: String): List<String> {
        val endpoint = appConfigurationUseCase.execute().endpointUrls.searchPredictiveServiceUrl
        // replace swaps every occurrence; a configured URL without the placeholder is sent
        // unchanged, so the query is dropped.
        val filledEndpoint = endpoint.replace("{searchTerm}", query.toUrlEncoded())
        return repository.getPredictiveSearchItems(filledEndpoint)
    }
}
