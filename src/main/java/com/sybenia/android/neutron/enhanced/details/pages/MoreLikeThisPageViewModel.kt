/*
 * Shows the "more like this" details page. The base class loads paged items for dataSource, and
 * each emitted list is turned into a fresh list of item view models. Clicking an item reports the
 * click and then asks for navigation to that item's details screen. Fetching starts at
 * construction and starts again from scratch when the user taps try again.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsImageProvider
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsMoreLikeThisFactory
import com.sybenia.android.neutron.enhanced.details.pages.model.DetailsPageType
import com.sybenia.android.neutron.enhanced.details.report.EnhancedDetailsReporter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel

class MoreLikeThisPageViewModel(
    private val dataSource: String,
    private val cardDataDetailsMoreLikeThisFactory: CardDataDetailsMoreLikeThisFactory,
    private val cardDataDetailsImageProvider: CardDataDetailsImageProvider,
    private val enhancedDetailsReporter: EnhancedDetailsReporter,
    private val onNavDirection: (DetailsNavDirection) -> Unit,
    pagedItemsSourceFactory: PagedItemsSourceFactory
) : PageItemsListViewModel(pagedItemsSourceFactory), ContentPageViewModel {

    /**
     * Each new fetched list rebuilds every item view model, so the items from earlier pages are
     * created again as well. The index is the position in the whole accumulated list, so the third
     * item gets index 2.
     */
    val items: LiveData<List<EnhancedPageItemViewModel>> = fetchedItems.map { universalItems ->
        universalItems.mapIndexed { index, universalItem ->
            val coreModel = universalItem.toOldCoreModel()
            coreModel.toEnhancedPageItemViewModel(index)
        }
    }

    override val title: IText = Text.of(R.string.enhanced_details_more_like_this)
    override val detailsPageType = DetailsPageType.MORE_LIKE_THIS
    /**
     * Loading and error visibility are read straight from the base class's single fetch state, so
     * they change together with the items.
     */
    override val loadingVisible = fetchItemLoadingVisible
    override val errorVisible = fetchItemsErrorVisible

    /**
     * Kotlin runs this after the constructor properties and the items mapping are set, so
     * dataSource is available and items is already derived from fetchedItems.
     */
    init {
        fetchItems(dataSource)
    }

    override fun onTryAgainClicked() {
        fetchItems(dataSource)
    }

    /**
     * filterIndex ends up as the index carried in CardClickedItemData when this item is clicked.
     */
    private fun CoreModel.toEnhancedPageItemViewModel(filterIndex: Int): EnhancedPageItemViewModel {
        return MoreLikeThisPageItemViewModel(
            coreModel = this,
            index = filterIndex,
            cardDataDetailsMoreLikeThisFactory = cardDataDetailsMoreLikeThisFactory,
            cardDataDetailsImageProvider = cardDataDetailsImageProvider
        ) { cardClickedItemData ->
            enhancedDetailsReporter.onItemClick(cardClickedItemData)
            // Reporting happens before navigation. The clicked CoreModel is converted back to a
            // UniversalItem because the details direction takes that type.
            onNavDirection(DetailsNavDirection.DetailsScreen(cardClickedItemData.coreModel.toUniversalItem()))
        }
    }
}
