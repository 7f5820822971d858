/*
 * Suggests search terms by keeping the repository's compliant terms that contain the query and
 * ordering them with TextComparators.StartsWith for the same query.
 */
package com.ralleria.android.neutron.search.compliant.usecase

import com.ralleria.android.neutron.modulesapi.search.GetPredictiveSearchItemsUseCase
import com.ralleria.android.neutron.modulesapi.search.SearchCompliantRepository
import com.quadafen.comparator.TextComparators
import javax.inject.Inject

class GetPredictiveLocalSearchItemsUseCase @Inject constructor(
    private val searchCompliantRepository: SearchCompliantRepository
) : GetPredictiveSearchItemsUseCase {

    /**
     * Matching ignores case, and an empty query matches every term, so all terms are returned.
     */
    override suspend fun execute(query: String): List<String> =
        searchCompliantRepository.searchCompliantTerms
            .filter { it.contains(query, true) }
            .sortedWith(TextComparators.StartsWith(query, true))
}
