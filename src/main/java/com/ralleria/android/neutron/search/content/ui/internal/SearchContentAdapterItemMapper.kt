/*
 * Converts search content data into grid cells by copying each variant's fields into the matching
 * SearchContentAdapterItem constructor; it keeps no state, so one instance can map any number of
 * items.
 */
package com.ralleria.android.neutron.search.content.ui.internal

import com.ralleria.android.neutron.search.content.internal.SearchContentItemData
import javax.inject.Inject

class SearchContentAdapterItemMapper @Inject constructor() {

    /**
     * An exhaustive when with no else, so a new SearchContentItemData subtype fails to compile
     * until it is mapped here. Content cells keep their default binding and layout ids, and the
     * error and no-results cells take only the title and query.
     */
    fun map(searchContentItemData: SearchContentItemData): SearchContentAdapterItem =
        when (searchContentItemData) {
            is SearchContentItemData.ContentData -> SearchContentAdapterItem.Content(
                searchContentItemData.errorDrawableCreator,
                searchContentItemData.homeModel,
                searchContentItemData.ratingIconVisible,
                searchContentItemData.ratingIconUrls,
                searchContentItemData.onClick,
                searchContentItemData.onContentRatingClick
            )
            is SearchContentItemData.Error -> SearchContentAdapterItem.Error(
                searchContentItemData.searchModuleTitle
            )
            is SearchContentItemData.NoResults -> SearchContentAdapterItem.NoResults(
                searchContentItemData.searchModuleTitle,
                searchContentItemData.query
            )
        }
}
