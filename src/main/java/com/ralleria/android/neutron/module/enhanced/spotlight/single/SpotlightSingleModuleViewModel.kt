/*
 * Displays a single-spotlight module. The inherited ModuleViewModel supplies the items, and
 * itemMapper turns them into adapter items through SpotlightSingleModuleItemAdapterItemFactory.
 * Card actions go straight to the delegate. Content comparison adds a check on the first item to
 * the base comparison.
 */
package com.ralleria.android.neutron.module.enhanced.spotlight.single

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.home.grownups.commons.modules.MissingModuleItemsData
import com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleModuleViewModelDelegate
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.module.HomePagedItemsSourceFactory
import com.ralleria.android.neutron.module.ModuleViewModel
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

class SpotlightSingleModuleViewModel(
    module: Module,
    binder: BindingRecyclerViewBinder<BindableAdapterItem>,
    pagedItemsSourceFactory: HomePagedItemsSourceFactory,
    onModuleItemsNotReceived: (MissingModuleItemsData) -> Unit,
    private val adapterItemFactory: SpotlightSingleModuleItemAdapterItemFactory,
    private val viewModelDelegate: SpotlightSingleModuleViewModelDelegate,
    homeScreenScrollMeasurementDataHandler: HomeScreenScrollMeasurementDataHandler
) : ModuleViewModel(
    module = module,
    binder = binder,
    pagedItemsSourceFactory = pagedItemsSourceFactory,
    onModuleItemsNotReceived = onModuleItemsNotReceived,
    homeScreenScrollMeasurementDataHandler = homeScreenScrollMeasurementDataHandler
) {

    /**
     * True only when the base check passes, the other model is also a
     * SpotlightSingleModuleViewModel, and both first items are equal. Later items are ignored, so
     * [A, B] and [A, C] match. Two empty lists also match, because both sides give null.
     */
    override fun hasTheSameContentAs(other: ModuleViewModel) = super.hasTheSameContentAs(other) && other is SpotlightSingleModuleViewModel &&
        items.value.firstOrNull() == other.items.value.firstOrNull()

    /**
     * Card actions are passed to the delegate's onCardAction unchanged, without this module being
     * added.
     */
    override val itemMapper: (List<UniversalItem>) -> List<BindableAdapterItem> = { items ->
        items.map { item ->
            adapterItemFactory.create(
                universalItem = item,
                onSpotlightSingleCardAction = viewModelDelegate::onCardAction
            )
        }
    }
}
