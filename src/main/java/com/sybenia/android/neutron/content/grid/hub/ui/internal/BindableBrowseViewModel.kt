/*
 * Adapts BrowseViewModel for data-bound RecyclerView display. The inherited items are wrapped as
 * adapter items, and the binder gives the diff rules. The constructor forwards its six
 * dependencies to BrowseViewModel unchanged and in the same order. areContentsTheSame relies on
 * ContentGridHubAdapterItem equality, so whether a changed item is rebound depends on how that
 * class defines equals.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.content.grid.hub.internal.browse.BrowseViewModel
import com.sybenia.android.neutron.content.grid.hub.internal.browse.reporting.BrowseReporter
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.UniversalItemPagedListFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BindableBrowseViewModel @Inject constructor(
    pagedListFactory: UniversalItemPagedListFactory,
    getScreenModulesUseCase: GetScreenModulesUseCase,
    reporter: BrowseReporter,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
    appContentContextUpdater: AppContentContextUpdater,
    getAppConfigurationUseCase: GetAppConfigurationUseCase
) : BrowseViewModel(
    pagedListFactory,
    getScreenModulesUseCase,
    reporter,
    errorDialogViewModelFactory,
    appContentContextUpdater,
    getAppConfigurationUseCase
) {

    /**
     * Each emission of items produces a whole new list, and an empty list maps to an empty list.
     * As with LiveData.map, nothing is computed until items has a value and adapterItems has an
     * active observer.
     */
    val adapterItems: LiveData<List<ContentGridHubAdapterItem>> = items.map { list ->
        list.map {
            // Wraps items one to one and keeps their order, so a position in adapterItems is the
            // same as its position in items.
            ContentGridHubAdapterItem(it)
        }
    }

    // Items are matched by the mgid of the underlying universal item
    val binder = BindingRecyclerViewBinder<ContentGridHubAdapterItem>(
        areContentsTheSame = { old, new, _, _ -> old == new },
        areItemsTheSame = { old, new, _, _ -> old.bindableItem.item.mgid == new.bindableItem.item.mgid }
    )

}
