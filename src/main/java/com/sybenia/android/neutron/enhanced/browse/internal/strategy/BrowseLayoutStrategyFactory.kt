/*
 * Chooses a browse strategy from the Browse's layout. Its constructor receives the injected
 * paged-list factory, card and carousel factories and row use case, and it hands each strategy
 * only the ones that strategy needs, together with the caller's click callbacks.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.strategy

import com.sybenia.android.neutron.enhanced.browse.internal.card.CardDataBrowseFactory
import com.sybenia.android.neutron.enhanced.browse.internal.item.ClickedBrowseItem
import com.sybenia.android.neutron.enhanced.browse.internal.usecase.FetchBrowseRowUseCase
import com.sybenia.android.neutron.enhanced.browse.internal.utils.CarouselDataBrowseFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.UniversalItemPagedListFactory
import com.quadafen.playplex.domain.model.Browse
import com.quadafen.playplex.domain.model.BrowseLayout
import com.quadafen.playplex.domain.model.BrowseSubCategory
import javax.inject.Inject

class BrowseLayoutStrategyFactory @Inject constructor(
    private val pagedListFactory: UniversalItemPagedListFactory,
    private val cardDataBrowseFactory: CardDataBrowseFactory,
    private val carouselDataBrowseFactory: CarouselDataBrowseFactory,
    private val fetchBrowseRowUseCase: FetchBrowseRowUseCase
) {

    /**
     * The when covers every BrowseLayout value with no else branch. The single layout takes only
     * the item click callback, so the subcategory click callback goes unused there.
     */
    fun createBrowseLayoutStrategy(
        browse: Browse,
        onItemClickAction: (ClickedBrowseItem) -> Unit,
        onBrowseSubcategoryClickAction: (BrowseSubCategory) -> Unit
    ): BrowseLayoutStrategy =

        when (browse.layout) {
            // first() throws NoSuchElementException on an empty category list, and any categories
            // after the first are ignored.
            BrowseLayout.SINGLE ->
                createSingleBrowseLayoutStrategy(browse.categories.first(), onItemClickAction)

            // Passes every category, the row use case and the carousel factory. The paged-list and
            // card factories are not used in this branch.
            BrowseLayout.MULTI -> MultipleBrowseLayoutStrategy(
                browse.categories,
                fetchBrowseRowUseCase,
                carouselDataBrowseFactory,
                onItemClickAction,
                onBrowseSubcategoryClickAction
            )
        }

    /**
     * Can be called directly with one subcategory and no Browse; the SINGLE branch above calls it
     * with the first category.
     */
    fun createSingleBrowseLayoutStrategy(
        browseSubCategory: BrowseSubCategory,
        onItemClickAction: (ClickedBrowseItem) -> Unit
    ): BrowseLayoutStrategy = SingleBrowseLayoutStrategy(
        browseSubCategory,
        pagedListFactory,
        cardDataBrowseFactory,
        onItemClickAction
    )
}
