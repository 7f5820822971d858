/*
 * Adapts ContentGridHubViewModel for data-bound RecyclerView display. It maps the inherited items
 * into adapter items and supplies the binder's diff rules. Its arguments go to the superclass in a
 * different order from its own parameters. screenType is passed third and the reporter fourth, so
 * keep that order if the superclass signature changes.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.content.grid.hub.internal.gridhub.ContentGridHubViewModel
import com.sybenia.android.neutron.content.grid.hub.internal.gridhub.reporting.ContentGridHubReporter
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.UniversalItemPagedListFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt builds the injected ContentGridHubReporter with the screen-type factories, so an
 * unsupported screen type fails when this view model is created.
 */
@HiltViewModel
class BindableContentGridHubViewModel @Inject constructor(
    pagedListFactory: UniversalItemPagedListFactory,
    getScreenModulesUseCase: GetScreenModulesUseCase,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
    screenType: ScreenType,
    reporter: ContentGridHubReporter,
    appContentContextUpdater: AppContentContextUpdater
) : ContentGridHubViewModel(
    pagedListFactory,
    getScreenModulesUseCase,
    screenType,
    reporter,
    errorDialogViewModelFactory,
    appContentContextUpdater,
) {

    /**
     * Recomputed over the whole list on every emission of items. It yields nothing until items has
     * a value and something observes adapterItems.
     */
    val adapterItems: LiveData<List<ContentGridHubAdapterItem>> = items.map { list ->
        list.map {
            // A one-to-one wrap that keeps order, so an item's position is unchanged from items.
            ContentGridHubAdapterItem(it)
        }
    }

    // Items are matched by the mgid of the underlying universal item
    val binder = BindingRecyclerViewBinder<ContentGridHubAdapterItem>(
        areContentsTheSame = { old, new, _, _ -> old == new },
        areItemsTheSame = { old, new, _, _ -> old.bindableItem.item.mgid == new.bindableItem.item.mgid }
    )
}
