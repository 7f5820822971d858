/*
 * Displays a spotlight module with several items on the mobile home screen. The inherited
 * ModuleViewModel supplies the item list, and the header, description, background image and
 * view-more state come from SpotlightMultipleModuleViewModelDelegate. Items pass through
 * itemMapper, which attaches onItemClick so that card taps reach onCardAction as
 * ContentClickAction.ClickContentItem events. refreshData runs the base refresh and then starts
 * the delegate's promo-info fetch. A failed fetch is reported through the same
 * onModuleItemsNotReceived callback that the base class receives.
 */
package com.ralleria.android.neutron.module.enhanced.spotlight.multiple

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.home.grownups.commons.modules.MissingModuleItemsData
import com.sybenia.android.neutron.home.grownups.commons.modules.multiple.SpotlightMultipleModuleViewModel
import com.sybenia.android.neutron.home.grownups.commons.modules.multiple.SpotlightMultipleModuleViewModelDelegate
import com.sybenia.android.neutron.home.grownups.commons.modules.regular.CardClickAction
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.livedata.startWith
import com.ralleria.android.neutron.module.HomePagedItemsSourceFactory
import com.ralleria.android.neutron.module.ModuleViewModel
import com.ralleria.android.neutron.module.enhanced.regular.EnhancedModuleItemAdapterItemFactory
import com.ralleria.android.neutron.module.strategy.SpotlightModuleSize
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.android.neutron.navigation.ContentClickAction
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.getPlaybackInfo
import io.reactivex.rxkotlin.plusAssign

class MobileSpotlightMultipleModuleViewModel(
    module: Module,
    binder: BindingRecyclerViewBinder<BindableAdapterItem>,
    val recycledViewPool: RecyclerView.RecycledViewPool?,
    pagedItemsSourceFactory: HomePagedItemsSourceFactory,
    val onModuleItemsNotReceived: (MissingModuleItemsData) -> Unit,
    val onCardAction: (ContentClickAction) -> Unit,
    adapterItemFactory: EnhancedModuleItemAdapterItemFactory,
    moduleSize: SpotlightModuleSize,
    homeScreenScrollMeasurementDataHandler: HomeScreenScrollMeasurementDataHandler,
    private val viewModelDelegate: SpotlightMultipleModuleViewModelDelegate
) : ModuleViewModel(
        module = module,
        binder = binder,
        pagedItemsSourceFactory = pagedItemsSourceFactory,
        onModuleItemsNotReceived = onModuleItemsNotReceived,
        homeScreenScrollMeasurementDataHandler = homeScreenScrollMeasurementDataHandler
    ),
    SpotlightMultipleModuleViewModel
{

    // Rebuilds a card tap as a ClickContentItem that also carries this module and an isPlayable
    // flag, computed from the item's playback info for this module.
    private fun onItemClick(cardAction: CardClickAction) {
        onCardAction.invoke(
            ContentClickAction.ClickContentItem(
                universalItem = cardAction.universalItem,
                module = module,
                positionInfo = cardAction.positionInfo,
                isPlayable = cardAction.universalItem.getPlaybackInfo(module).isPlayable,
                displayedImage = cardAction.displayedImage
            )
        )
    }

    override fun refreshData() {
        super.refreshData()
        // The promo-info subscription is kept in the inherited disposables. Only its error path is
        // handled here, and each failure is reported as an ItemsFetchError that carries this
        // module and the throwable.
        disposables += viewModelDelegate.fetchPromoInfo { throwable ->
            onModuleItemsNotReceived(
                MissingModuleItemsData.ItemsFetchError(
                    module = module,
                    throwable = throwable
                )
            )
        }
    }

    // These are getters, not stored values, so each read returns whatever LiveData the delegate
    // exposes at that moment.
    override val header: LiveData<IText> get() = viewModelDelegate.header

    override val backgroundImageUrl: LiveData<String?> get() = viewModelDelegate.backgroundImageUrl
    override val viewMoreVisible: LiveData<Boolean> get() = viewModelDelegate.viewMoreVisible

    // View-more clicks are handled entirely by the delegate.
    override fun onViewMoreClicked(positionInfo: PositionInfo, buttonText: String) {
        viewModelDelegate.onViewMoreClicked(positionInfo, buttonText)
    }

    // The map ignores the URL itself, so every emission of backgroundImageUrl, null included,
    // yields moduleSize.backgroundImageHeight. The startWith value, defaultBackgroundImageHeight,
    // covers the period before the delegate emits a URL. For example, the height reads
    // defaultBackgroundImageHeight at first and switches to backgroundImageHeight on the first
    // emission.
    val imageHeight: LiveData<Int> = backgroundImageUrl.map { moduleSize.backgroundImageHeight }.startWith(moduleSize.defaultBackgroundImageHeight)

    override val contentDescription: LiveData<IText> get() = viewModelDelegate.contentDescription
    override val description: LiveData<IText> get() = viewModelDelegate.description

    // Each loaded item becomes an adapter item whose card actions go through onItemClick. An empty
    // list gives an empty adapter list.
    override val itemMapper: (List<UniversalItem>) -> List<BindableAdapterItem> = { items ->
        items.map { item ->
            adapterItemFactory.create(
                universalItem = item,
                module = module,
                onCardAction = ::onItemClick,
            )
        }
    }
}
