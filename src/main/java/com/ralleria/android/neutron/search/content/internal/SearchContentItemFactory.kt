/*
 * Builds the three kinds of search content item. Each method passes its arguments straight to the
 * matching SearchContentItemData constructor and uses the same defaults. The class has no
 * dependencies and an injectable constructor, so dependency injection can supply it anywhere.
 */
package com.ralleria.android.neutron.search.content.internal

import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.quadafen.playplex.domain.model.DescriptorImage
import javax.inject.Inject

class SearchContentItemFactory @Inject constructor() {

    /**
     * The arguments are in the same order as the ContentData constructor. For example, a call that
     * names only homeModel and onClick gives a card with the rating icon visible and no rating
     * images.
     */
    fun toSearchContentAdapterContentItem(
            errorDrawableCreator: ErrorDrawableCreator? = null,
            homeModel: HomeModel? = null,
            ratingIconVisible: Boolean = true,
            ratingIconUrls: List<DescriptorImage> = emptyList(),
            onClick: ((position: Int) -> Unit)? = null,
            onContentRatingClick: (() -> Unit)? = null
    ): SearchContentItemData.ContentData =
            SearchContentItemData.ContentData(errorDrawableCreator, homeModel, ratingIconVisible, ratingIconUrls, onClick, onContentRatingClick)

    /**
     * Used when a query returns nothing for a module.
     */
    fun toSearchContentAdapterNoResultsItem(searchModuleTitle: String, query: String): SearchContentItemData.NoResults =
            SearchContentItemData.NoResults(searchModuleTitle, query)

    /**
     * Used when a module's search fails, keeping the original Throwable.
     */
    fun toSearchContentAdapterErrorItem(searchModuleTitle: String, error: Throwable): SearchContentItemData.Error =
            SearchContentItemData.Error(searchModuleTitle, error)
}
