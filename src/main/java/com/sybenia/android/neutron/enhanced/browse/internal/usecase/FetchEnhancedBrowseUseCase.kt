/*
 * Loads the Browse content for one category by handing its data source URL to the repository; no
 * other category field is used.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.usecase

import com.sybenia.android.neutron.enhanced.browse.internal.BrowseCategory
import com.sybenia.android.neutron.enhanced.browse.internal.repo.EnhancedBrowseRepository
import com.quadafen.playplex.domain.model.Browse
import javax.inject.Inject

class FetchEnhancedBrowseUseCase @Inject constructor(
    private val enhancedBrowseRepository: EnhancedBrowseRepository
) {

    suspend fun execute(browseCategory: BrowseCategory): Browse =
        enhancedBrowseRepository.getBrowse(browseCategory.dataSource)
}
