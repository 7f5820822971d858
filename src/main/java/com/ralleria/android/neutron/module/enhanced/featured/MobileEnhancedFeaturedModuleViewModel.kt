/*
 * Drives a featured carousel module on the home screen. It combines the paging and refresh
 * behaviour of ModuleViewModel with an EnhancedFeaturedModuleViewModelDelegate. Loaded
 * UniversalItems become card adapter items whose action and error callbacks go to the delegate.
 * Sponsorship, page-indicator and visible-position state are read from that same delegate. A
 * refresh runs the parent refresh first, then starts a template-zone fetch held in the shared
 * disposables.
 */
package com.ralleria.android.neutron.module.enhanced.featured

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.home.grownups.commons.modules.MissingModuleItemsData
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.EnhancedFeaturedModuleViewModel
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.EnhancedFeaturedModuleViewModelDelegate
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.module.HomePagedItemsSourceFactory
import com.ralleria.android.neutron.module.ModuleViewModel
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import io.reactivex.rxkotlin.plusAssign

class MobileEnhancedFeaturedModuleViewModel(
    module: Module,
    binder: BindingRecyclerViewBinder<BindableAdapterItem>,
    pagedItemsSourceFactory: HomePagedItemsSourceFactory,
    onModuleItemsNotReceived: (MissingModuleItemsData) -> Unit,
    private val adapterItemFactory: EnhancedFeaturedModuleItemAdapterItemFactory,
    homeScreenScrollMeasurementDataHandler: HomeScreenScrollMeasurementDataHandler,
    private val viewModelDelegate: EnhancedFeaturedModuleViewModelDelegate
) : ModuleViewModel(
    module = module,
    binder = binder,
    pagedItemsSourceFactory = pagedItemsSourceFactory,
    onModuleItemsNotReceived = onModuleItemsNotReceived,
    homeScreenScrollMeasurementDataHandler = homeScreenScrollMeasurementDataHandler
), EnhancedFeaturedModuleViewModel {

    /**
     * This emits the number of mapped adapter items each time moduleItemAdapterItems changes.
     */
    val moduleItemsSize: LiveData<Int> = moduleItemAdapterItems.map { it.size }

    /**
     * newPosition must index a loaded item. items.value is force-unwrapped and indexed, so a null
     * list throws NullPointerException and an out-of-range position throws
     * IndexOutOfBoundsException. The item is converted to the older core model before the delegate
     * gets it.
     */
    fun onVisibleItemPositionChanged(newPosition: Int, autoScrollEnabled: Boolean) {
        viewModelDelegate.onVisibleItemPositionChanged(
            items.value!![newPosition].toOldCoreModel(),
            newPosition,
            autoScrollEnabled
        )
    }

    override fun refreshData() {
        super.refreshData()
        // Adding the subscription to disposables means it is disposed along with the other
        // subscriptions held there.
        disposables += viewModelDelegate.fetchTemplateZoneInfo()
    }

    /**
     * Each UniversalItem maps to exactly one adapter item, in the same order. Every card is given
     * the delegate's own handlers as bound method references, so actions and errors from any card
     * reach the same place.
     */
    override val itemMapper: (List<UniversalItem>) -> List<BindableAdapterItem> = { indexedModels ->
        indexedModels.map {
            adapterItemFactory.create(
                universalItem = it,
                onFeaturedCardAction = viewModelDelegate::onCardActionReceived,
                onModuleCardActionError = viewModelDelegate::onCardActionErrorReceived
            )
        }
    }

    /**
     * These overrides read from the delegate on every access, so the binding always sees the
     * LiveData the delegate exposes.
     */
    override val hasSponsorship: LiveData<Boolean>
        get() = viewModelDelegate.hasSponsorship

    override val pageIndicatorVisible: LiveData<Boolean>
        get() = viewModelDelegate.pageIndicatorVisible

    override val sponsorshipImage: LiveData<String?>
        get() = viewModelDelegate.sponsorshipImage

    override val visibleItemPosition: LiveData<Int>
        get() = viewModelDelegate.visibleItemPosition

    override fun onSponsorshipLinkClick() {
        viewModelDelegate.onSponsorshipLinkClick()
    }
}
