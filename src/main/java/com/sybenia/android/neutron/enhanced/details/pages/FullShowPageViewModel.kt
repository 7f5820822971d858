/*
 * Backs the full show page of the enhanced details screen. On creation it fetches episodes from
 * dataSource through the inherited paged-items logic, and it exposes that logic's loading, error
 * and item LiveData. Each fetched universal item becomes an EpisodesPageItemViewModel, with this
 * page's show coreModel passed as the parent. That lets each card hide episode numbers for daily
 * series and events, and refresh progress from the session and auth streams while bound. A click
 * reports the item and then navigates to the video player.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsEpisodesFactory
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

class FullShowPageViewModel(
    private val dataSource: String,
    val coreModel: CoreModel,
    private val cardDataDetailsEpisodesFactory: CardDataDetailsEpisodesFactory,
    private val cardDataDetailsImageProvider: CardDataDetailsImageProvider,
    private val videoSessionRepository: VideoSessionRepository,
    private val enhancedDetailsReporter: EnhancedDetailsReporter,
    private val onNavDirection: (DetailsNavDirection) -> Unit,
    pagedItemsSourceFactory: PagedItemsSourceFactory,
    private val authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher,
) : PageItemsListViewModel(pagedItemsSourceFactory), ContentPageViewModel {
    override val title: IText = Text.of(R.string.enhanced_details_full_show)
    override val detailsPageType = DetailsPageType.FULL_SHOW

    /**
     * Both flags come straight from the base class, so their state follows whichever fetch ran
     * last, including a retry.
     */
    override val loadingVisible: LiveData<Boolean> = fetchItemLoadingVisible
    override val errorVisible: LiveData<Boolean> = fetchItemsErrorVisible

    /**
     * Recreated on every fetchedItems emission. The index is each episode's position in the
     * fetched list.
     */
    val items: LiveData<List<EnhancedPageItemViewModel>> = fetchedItems.map { items ->
        items.mapIndexed { index, universalItem ->
            toEnhancedPageItemViewModel(universalItem.toOldCoreModel(), index)
        }
    }

    init {
        fetchItems(dataSource)
    }

    /**
     * Runs the same fetch on the same dataSource as the one started in init.
     */
    override fun onTryAgainClicked() {
        fetchItems(dataSource)
    }

    /**
     * The arguments are passed by position, so they must follow the constructor order of
     * EpisodesPageItemViewModel. The parameter coreModel is the episode, and this.coreModel is the
     * show, which fills the parent slot.
     */
    private fun toEnhancedPageItemViewModel(
        coreModel: CoreModel,
        index: Int
    ): EnhancedPageItemViewModel =
        EpisodesPageItemViewModel(
            coreModel,
            index,
            this.coreModel,
            cardDataDetailsEpisodesFactory,
            cardDataDetailsImageProvider,
            videoSessionRepository,
            authCheckInfoSharedStatePublisher
        ) {
            // The click is reported before navigating to the player with the episode converted
            // back to a universal item.
            enhancedDetailsReporter.onItemClick(it)
            onNavDirection(DetailsNavDirection.VideoPlayerScreen(it.coreModel.toUniversalItem()))
        }
}
