/*
 * Fetches a screen's navigation entries from the repository. It returns null, and makes no
 * request, when the navigation URL is null or empty.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.usecase

import com.sybenia.android.neutron.enhanced.browse.internal.repo.EnhancedBrowseRepository
import com.quadafen.playplex.domain.model.NavEntry
import com.quadafen.playplex.domain.model.Screen
import javax.inject.Inject

class FetchScreenNavEntriesUseCase @Inject constructor(
    private val enhancedBrowseRepository: EnhancedBrowseRepository
) {

    suspend fun execute(screen: Screen): List<NavEntry>? =
        screen.navigationUrl?.ifEmpty { null }?.let { enhancedBrowseRepository.getNavEntries(it) }
}
