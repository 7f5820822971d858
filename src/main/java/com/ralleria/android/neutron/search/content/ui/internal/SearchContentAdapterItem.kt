/*
 * Defines the three kinds of cell in the search content grid, each giving a layout, a binding id,
 * the object bound to it and a span-size resource id. Content cells use the single-column span
 * resource. NoResults and Error use the column-count resource, the same one the click adapter
 * reports as the column count, so they are sized to the whole grid width. Each class also takes on
 * the matching SearchGridAdapterItem role, so the grid can tell results, empty states and errors
 * apart.
 */
package com.ralleria.android.neutron.search.content.ui.internal

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.search.content.ui.BR
import com.ralleria.android.neutron.search.content.ui.R
import com.ralleria.android.neutron.search.internal.SearchGridAdapterItem
import com.quadafen.playplex.domain.model.DescriptorImage

sealed class SearchContentAdapterItem : BindableAdapterItem {

    class Content(
        errorDrawableCreator: ErrorDrawableCreator? = null,
        val homeModel: HomeModel? = null,
        ratingIconVisible: Boolean = true,
        ratingIconUrls: List<DescriptorImage> = emptyList(),
        onClick: ((Int) -> Unit)? = null,
        onContentRatingClick: (() -> Unit)? = null,
        override val bindingId: Int = BR.viewModel,
        override val layoutId: Int = R.layout.search_content_item
    ) : SearchContentAdapterItem(), SearchGridAdapterItem.Result {

        /**
         * Built once with every optional value passed through as given; the defaults show the
         * rating icon with an empty URL list and no click handlers.
         */
        override val bindableItem =
            SearchItemViewModel(
                ratingIconVisible,
                errorDrawableCreator,
                homeModel,
                ratingIconUrls,
                onClick,
                onContentRatingClick
            )
        /**
         * Returns a resource id, not a span count, so the grid must resolve the integer itself.
         */
        override val spanSizeId: Int
            get() = R.integer.search_grid_single_column
    }

    class NoResults(
        searchModuleTitle: String,
        query: String,
        override val bindingId: Int = BR.viewModel,
        override val layoutId: Int = R.layout.search_content_no_results_item
    ) : SearchContentAdapterItem(), SearchGridAdapterItem.NoResults {

        /**
         * Built once from the module title and the query.
         */
        override val bindableItem = SearchNoResultsViewModel(searchModuleTitle, query)
        override val spanSizeId: Int
            get() = R.integer.search_grid_column_count
    }

    class Error(
        searchModuleTitle: String,
        override val bindingId: Int = BR.viewModel,
        override val layoutId: Int = R.layout.search_error_item
    ) : SearchContentAdapterItem(), SearchGridAdapterItem.Error {

        override val spanSizeId: Int
            get() = R.integer.search_grid_column_count
        /**
         * The bound object is the plain module title string, so the error layout binds a String
         * rather than a view model.
         */
        override val bindableItem = searchModuleTitle
    }
}
