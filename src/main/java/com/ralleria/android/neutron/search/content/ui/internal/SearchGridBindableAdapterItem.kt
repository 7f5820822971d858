/*
 * Wraps one search result as an item for a data-bound grid adapter. Every constructor argument
 * except the binding id and layout id is handed to a SearchItemViewModel, which becomes the bound
 * item. The binding id and layout id tell the adapter which layout to inflate and which variable
 * receives that view model.
 */
package com.ralleria.android.neutron.search.content.ui.internal

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.playplex.databinding.recyclerview.GridSpanBindableAdapterItem
import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.search.content.ui.BR
import com.ralleria.android.neutron.search.content.ui.R
import com.quadafen.playplex.domain.model.DescriptorImage

class SearchGridBindableAdapterItem(
    errorDrawableCreator: ErrorDrawableCreator? = null,
    val homeModel: HomeModel? = null,
    ratingIconVisible: Boolean = true,
    ratingIconUrls: List<DescriptorImage> = emptyList(),
    onClick: ((Int) -> Unit)? = null,
    onContentRatingClick: (() -> Unit)? = null,
    override val bindingId: Int = BR.viewModel,
    override val layoutId: Int = R.layout.search_content_item,
) : BindableAdapterItem,
    GridSpanBindableAdapterItem {

    /**
     * This is an integer resource id rather than a span count, so the span this item takes is read
     * from resources.
     */
    override val spanSizeId: Int = R.integer.search_grid_single_column

    /**
     * The view model is built once, when the item is constructed, so later changes to these
     * arguments never reach it.
     */
    override val bindableItem: SearchItemViewModel = SearchItemViewModel(
        ratingVisible = ratingIconVisible,
        onClick = onClick,
        onContentRatingClick = onContentRatingClick,
        homeModel = homeModel,
        errorDrawableCreator = errorDrawableCreator,
        ratingIconUrls = ratingIconUrls
    )
}
