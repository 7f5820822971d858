/*
 * Backs the extras page of the enhanced details screen. On creation it asks the inherited
 * paged-items logic to fetch from dataSource, and it exposes that logic's loading, error and item
 * LiveData. Each fetched universal item is turned into a CoreModel and wrapped in an
 * ExtrasPageItemViewModel. A click on that item reports the click and then navigates to the video
 * player. Try again repeats the same fetch.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsExtrasFactory
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsImageProvider
import com.sybenia.android.neutron.enhanced.details.pages.model.DetailsPageType
import com.sybenia.android.neutron.enhanced.details.report.EnhancedDetailsReporter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel

class ExtrasPageViewModel(
    private val dataSource: String,
    private val cardDataDetailsExtrasFactory: CardDataDetailsExtrasFactory,
    private val cardDataDetailsImageProvider: CardDataDetailsImageProvider,
    private val enhancedDetailsReporter: EnhancedDetailsReporter,
    private val onNavDirection: (DetailsNavDirection) -> Unit,
    pagedItemsSourceFactory: PagedItemsSourceFactory
) : PageItemsListViewModel(pagedItemsSourceFactory), ContentPageViewModel {
    override val title: IText = Text.of(R.string.enhanced_details_extras)
    override val detailsPageType = DetailsPageType.EXTRAS
    override val loadingVisible: LiveData<Boolean> = fetchItemLoadingVisible
    override val errorVisible: LiveData<Boolean> = fetchItemsErrorVisible

    /**
     * The mapping runs again on every emission of fetchedItems and creates new item view models
     * each time. The index is the position in that list, so the third item gets 2.
     */
    val items: LiveData<List<EnhancedPageItemViewModel>> = fetchedItems.map { items ->
        items.mapIndexed { index, universalItem ->
            toEnhancedPageItemViewModel(universalItem.toOldCoreModel(), index)
        }
    }

    init {
        // The properties declared above are set up before this block runs, so items is already
        // linked to fetchedItems when the first fetch starts.
        fetchItems(dataSource)
    }

    /**
     * Reuses the same dataSource string as the first fetch.
     */
    override fun onTryAgainClicked() {
        fetchItems(dataSource)
    }

    private fun toEnhancedPageItemViewModel(
        coreModel: CoreModel,
        index: Int
    ): EnhancedPageItemViewModel = ExtrasPageItemViewModel(
        coreModel = coreModel,
        index = index,
        cardDataDetailsExtrasFactory = cardDataDetailsExtrasFactory,
        cardDataDetailsImageProvider = cardDataDetailsImageProvider,
    ) {
        // The report happens before navigation. The player target is built again as a universal
        // item from the item's CoreModel.
        enhancedDetailsReporter.onItemClick(it)
        onNavDirection(DetailsNavDirection.VideoPlayerScreen(it.coreModel.toUniversalItem()))
    }
}
