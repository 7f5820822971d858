/*
 * Defines the three kinds of row a search content list can hold: a content card, an error row and
 * a no-results row. All three share the SearchAdapterItem type, so one adapter list can mix them.
 */
package com.ralleria.android.neutron.search.content.internal

import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.search.internal.SearchAdapterItem
import com.quadafen.playplex.domain.model.DescriptorImage

sealed class SearchContentItemData : SearchAdapterItem {
    /**
     * Every field has a default, so a bare instance is valid. onClick receives the clicked
     * position, and the rating icon is shown unless ratingIconVisible is set to false.
     */
    data class ContentData constructor(
            val errorDrawableCreator: ErrorDrawableCreator? = null,
            val homeModel: HomeModel? = null,
            val ratingIconVisible: Boolean = true,
            val ratingIconUrls: List<DescriptorImage> = emptyList(),
            val onClick: ((position: Int) -> Unit)? = null,
            val onContentRatingClick: (() -> Unit)? = null
    ) : SearchContentItemData()

    /**
     * Pairs the search module's title with the failure that stopped it from loading.
     */
    data class Error(
            val searchModuleTitle: String,
            val error: Throwable
    ) : SearchContentItemData()

    /**
     * Holds the module title together with the query that found nothing.
     */
    data class NoResults(
            val searchModuleTitle: String,
            val query: String
    ) : SearchContentItemData()
}
