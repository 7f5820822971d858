/*
 * Drives an enhanced module row on mobile, building on SimpleRowModuleViewModel and passing it the
 * module, page size, binder, view pool, paged source and callbacks. Each loaded UniversalItem
 * becomes an adapter item through the injected factory. Each card click on those items comes back
 * through onItemClick and leaves as a ContentClickAction. The icon properties read from an
 * EnhancedModuleViewModelImpl built from the same module.
 */
package com.ralleria.android.neutron.module.enhanced.regular

import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.home.grownups.commons.modules.MissingModuleItemsData
import com.sybenia.android.neutron.home.grownups.commons.modules.regular.CardClickAction
import com.sybenia.android.neutron.home.grownups.commons.viewmodel.EnhancedModuleViewModel
import com.sybenia.android.neutron.home.grownups.commons.viewmodel.EnhancedModuleViewModelImpl
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.module.HomePagedItemsSourceFactory
import com.ralleria.android.neutron.module.SimpleRowModuleViewModel
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.android.neutron.navigation.ContentClickAction
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.getPlaybackInfo

class MobileEnhancedModuleViewModel(
    module: Module,
    pageSize: Int,
    binder: BindingRecyclerViewBinder<BindableAdapterItem>,
    recycledViewPool: RecyclerView.RecycledViewPool?,
    pagedItemsSourceFactory: HomePagedItemsSourceFactory,
    onSeeAllClick: (Module, Int) -> Unit,
    onModuleItemsNotReceived: (MissingModuleItemsData) -> Unit,
    private val onCardAction: (ContentClickAction) -> Unit,
    adapterItemFactory: EnhancedModuleItemAdapterItemFactory,
    homeScreenScrollMeasurementDataHandler: HomeScreenScrollMeasurementDataHandler
) : SimpleRowModuleViewModel(
    module,
    pageSize,
    binder,
    recycledViewPool,
    pagedItemsSourceFactory,
    onSeeAllClick = onSeeAllClick,
    onModuleItemsNotReceived = onModuleItemsNotReceived,
    homeScreenScrollMeasurementDataHandler = homeScreenScrollMeasurementDataHandler
),
    EnhancedModuleViewModel {

    /**
     * Created once per row view model, and serves only the icon and iconVisible getters.
     */
    private val enhancedModuleViewModelImpl = EnhancedModuleViewModelImpl(module = module)

    /**
     * Maps one to one and keeps order, so an empty page yields no adapter items. Each item gets a
     * callback that routes to onItemClick, which ties clicks to this row's module.
     */
    override val itemMapper: (models: List<@JvmSuppressWildcards UniversalItem>) -> List<@JvmSuppressWildcards BindableAdapterItem> =
        { models ->
            models.map {
                adapterItemFactory.create(
                    universalItem = it,
                    module = module,
                    onCardAction = { cardAction -> onItemClick(cardAction) }
                )
            }
        }

    /**
     * The card action is converted into a ClickContentItem. The universal item, position info and
     * displayed image pass through unchanged. isPlayable is computed at click time from the item's
     * playback info within this module.
     */
    internal fun onItemClick(cardAction: CardClickAction) {
        onCardAction(
            ContentClickAction.ClickContentItem(
                universalItem = cardAction.universalItem,
                module = module,
                positionInfo = cardAction.positionInfo,
                isPlayable = cardAction.universalItem.getPlaybackInfo(module).isPlayable,
                displayedImage = cardAction.displayedImage
            )
        )
    }

    /**
     * Both getters read the impl again on every access instead of storing a copy.
     */
    override val icon: Int?
        get() = enhancedModuleViewModelImpl.icon
    override val iconVisible: Boolean
        get() = enhancedModuleViewModelImpl.iconVisible
}
