/*
 * Hilt view model that adds data-binding outputs to ManageWatchlistViewModel and passes its
 * injected dependencies through to that base class. The base class's strategy stream is mapped to
 * a WatchListConfig. That config supplies the column count resource and the item layout used to
 * wrap each item view state into an adapter item. Edit-mode state drives the action button's icon,
 * description and accessibility label. The base class's edit and done visibility flags together
 * decide whether the button is shown.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.ds20.ui.icons.R as IconsR
import com.sybenia.android.neutron.manage.watchlist.internal.ManageWatchlistViewModel
import com.sybenia.android.neutron.manage.watchlist.internal.WatchlistArgument
import com.sybenia.android.neutron.manage.watchlist.internal.reporting.ManageWatchlistReporter
import com.sybenia.android.neutron.manage.watchlist.ui.R
import com.sybenia.android.neutron.manage.watchlist.ui.internal.items.ManageWatchlistAdapterItem
import com.sybenia.android.neutron.manage.watchlist.ui.internal.strategy.WatchListConfig
import com.sybenia.android.neutron.manage.watchlist.ui.internal.strategy.toWatchListConfig
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.combineLatest
import com.ralleria.android.neutron.commons.ResourcesWrapper
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.quadafen.playplex.domain.watchlist.usecase.RemoveFromWatchlistUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class BindableManageWatchlistViewModel @Inject constructor(
    itemsSourceFactory: PagedItemsSourceFactory,
    getScreenModulesUseCase: GetScreenModulesUseCase,
    removeFromWatchlistUseCase: RemoveFromWatchlistUseCase,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
    reporter: ManageWatchlistReporter,
    appContentContextUpdater: AppContentContextUpdater,
    watchlistArgument: WatchlistArgument,

    private val resourcesWrapper: ResourcesWrapper
) : ManageWatchlistViewModel(
    itemsSourceFactory,
    getScreenModulesUseCase,
    removeFromWatchlistUseCase,
    reporter,
    errorDialogViewModelFactory,
    appContentContextUpdater,
    watchlistArgument
) {

    /**
     * Both the bind and unbind callbacks ignore their arguments, so no extra per-item work runs
     * when rows are bound or recycled.
     */
    val binder = BindingRecyclerViewBinder<ManageWatchlistAdapterItem>(
        onItemBind = { _, _, _, _ -> },
        onItemUnbind = { _, _, _, _ -> },
    )

    val config: LiveData<WatchListConfig> = watchListItemStrategy.map { it.toWatchListConfig() }

    /**
     * Re-resolved through the resources wrapper each time config emits a new value.
     */
    val columnCount: LiveData<Int> = config.map {
        resourcesWrapper.getInteger(it.columnCountRes)
    }

    /**
     * Reads config.value at the moment items emits instead of combining the two streams. If config
     * has no value yet, the whole list becomes null, and a later config change on its own does not
     * rebuild the list. A mapped LiveData tracks its source only while it is observed, so
     * config.value is current only while config itself has an active observer.
     */
    val adapterItems: LiveData<List<ManageWatchlistAdapterItem>?> = items.map { items ->
        config.value?.let { config ->
            items.map { viewState ->
                ManageWatchlistAdapterItem(viewState, config.layoutId)
            }

        }
    }

    /**
     * Shows a close icon while editing and an edit icon otherwise.
     */
    val actionButtonIcon: LiveData<Int> = editModeEnabled.map {
        when (it) {
            true -> IconsR.drawable.ic_close_24dp
            false -> IconsR.drawable.ic_edit_24dp
        }
    }

    /**
     * Returned as an IText built from the resource id: the close string while editing, the
     * edit-mode string otherwise.
     */
    val actionButtonContentDescription: LiveData<IText> = editModeEnabled.map {
        val resId = when (it) {
            true -> R.string.manage_watchlist_close
            false -> R.string.manage_watchlist_edit_mode
        }
        Text.of(resId)
    }

    /**
     * Unlike the description, this is a raw string resource id: edit_mode_off while editing,
     * edit_mode_on otherwise.
     */
    val actionButtonAccessibilityLabel: LiveData<Int> = editModeEnabled.map {
        when (it) {
            true -> R.string.manage_watchlist_edit_mode_off
            false -> R.string.manage_watchlist_edit_mode_on
        }
    }

    /**
     * Elvis binds tighter than ||, so each nullable flag defaults to false separately. For
     * example, (null, true) gives true and (false, null) gives false.
     */
    val actionButtonVisible: LiveData<Boolean> =
        combineLatest(editButtonVisible, doneButtonVisible) { widgetEdit, widgetDone ->
            widgetEdit ?: false || widgetDone ?: false
        }

}
