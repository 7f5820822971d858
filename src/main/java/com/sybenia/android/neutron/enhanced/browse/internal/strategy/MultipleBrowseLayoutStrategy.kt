/*
 * Builds one row view model per browse subcategory, giving each its position, the shared row use
 * case, the carousel factory and both click callbacks. The list is built on every loadItems call
 * and emitted once. Nothing here is paged, so binding a position needs no response.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.strategy

import com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseItemViewModel
import com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseRowItemViewModel
import com.sybenia.android.neutron.enhanced.browse.internal.item.ClickedBrowseItem
import com.sybenia.android.neutron.enhanced.browse.internal.usecase.FetchBrowseRowUseCase
import com.sybenia.android.neutron.enhanced.browse.internal.utils.CarouselDataBrowseFactory
import com.quadafen.playplex.domain.model.BrowseSubCategory
import io.reactivex.Observable

class MultipleBrowseLayoutStrategy(
    private val browseSubCategories: List<BrowseSubCategory>,
    private val fetchBrowseRowUseCase: FetchBrowseRowUseCase,
    private val carouselDataBrowseFactory: CarouselDataBrowseFactory,
    private val onItemClickAction: (ClickedBrowseItem) -> Unit,
    private val onBrowseSubcategoryClickAction: (BrowseSubCategory) -> Unit
) : BrowseLayoutStrategy {

    override fun loadItems(): Observable<List<BrowseItemViewModel>> {
        // index is the subcategory's position in the input list; for example, the third category
        // gets 2.
        val items = browseSubCategories.mapIndexed { index, categoryElement ->
            BrowseRowItemViewModel(
                categoryElement,
                fetchBrowseRowUseCase,
                carouselDataBrowseFactory,
                onItemClickAction,
                onBrowseSubcategoryClickAction,
                index
            )
        }

        // Emits the whole list once and then completes; an empty subcategory list emits an empty
        // list.
        return Observable.just(items)
    }

    override fun onItemBoundAt(adapterPosition: Int) {
        // do nothing
    }
}
