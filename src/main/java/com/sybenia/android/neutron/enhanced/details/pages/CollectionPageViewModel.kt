/*
 * Drives the collection page of the enhanced details screen. Construction starts fetching paged
 * items for dataSource, and the loading and error state come from the base class. Each fetched
 * list becomes one CollectionPageItemViewModel per item. Tapping a card reports the click and then
 * emits a navigation direction to the video player for that item. Try again re-runs the same
 * fetch.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsCollectionFactory
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsImageProvider
import com.sybenia.android.neutron.enhanced.details.pages.model.DetailsPageType
import com.sybenia.android.neutron.enhanced.details.report.EnhancedDetailsReporter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.session.VideoSessionRepository

class CollectionPageViewModel(
    private val dataSource: String,
    val coreModel: CoreModel,
    private val cardDataDetailsCollectionFactory: CardDataDetailsCollectionFactory,
    private val cardDataDetailsImageProvider: CardDataDetailsImageProvider,
    private val videoSessionRepository: VideoSessionRepository,
    private val enhancedDetailsReporter: EnhancedDetailsReporter,
    private val onNavDirection: (DetailsNavDirection) -> Unit,
    pagedItemsSourceFactory: PagedItemsSourceFactory,
    private val authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher
) : PageItemsListViewModel(
    pagedItemsSourceFactory
), ContentPageViewModel {

    override val title: IText = Text.of(R.string.enhanced_details_collection)
    override val detailsPageType: DetailsPageType = DetailsPageType.COLLECTION
    /**
     * The loading and error flags are the base class's own LiveData, exposed unchanged.
     */
    override val loadingVisible: LiveData<Boolean> = fetchItemLoadingVisible
    override val errorVisible: LiveData<Boolean> = fetchItemsErrorVisible
    /**
     * Every new list from fetchedItems builds fresh item view models that replace the earlier
     * ones. index is the position in that list, so the third item gets index 2.
     */
    val items: LiveData<List<EnhancedPageItemViewModel>> = fetchedItems.map {
        it.mapIndexed { index, universalItem ->
            toEnhancedPageItemViewModel(
                coreModel = universalItem.toOldCoreModel(),
                index = index
            )
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so items is already mapped from fetchedItems
     * before this first fetch starts.
     */
    init {
        fetchItems(dataSource)
    }

    /**
     * Retries with the same dataSource that the initial fetch used.
     */
    override fun onTryAgainClicked() {
        fetchItems(dataSource)
    }

    /**
     * On click, the reporter is told first and navigation follows. The item's core model is
     * converted back to a universal item for the video player direction.
     */
    private fun toEnhancedPageItemViewModel(coreModel: CoreModel, index: Int): EnhancedPageItemViewModel =
        CollectionPageItemViewModel(
            coreModel = coreModel,
            index = index,
            cardDataDetailsCollectionFactory = cardDataDetailsCollectionFactory,
            cardDataDetailsImageProvider = cardDataDetailsImageProvider,
            videoSessionRepository = videoSessionRepository,
            authCheckInfoSharedStatePublisher = authCheckInfoSharedStatePublisher,
            onItemClicked = { cardClickedItemData ->
                enhancedDetailsReporter.onItemClick(cardClickedItemData)
                onNavDirection(
                    DetailsNavDirection.VideoPlayerScreen(
                        cardClickedItemData.coreModel.toUniversalItem()
                    )
                )
            }
        )
}
