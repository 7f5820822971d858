/*
 * Turns the inherited list of row view models into adapter items for a data-binding RecyclerView
 * and supplies the binder that renders and diffs them. Each time items changes, the list is
 * rebuilt with a header first, then one carousel item per row, sized by the height provider for
 * that row's module. The saved-state handle is passed into every carousel item. Diffing delegates
 * to each item's own comparison methods.
 */
package com.sybenia.android.neutron.iphub.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.sybenia.android.neutron.enhancedcards.module.ModuleCarouselViewHeightProvider
import com.sybenia.android.neutron.iphub.IPHubViewModel
import com.sybenia.android.neutron.iphub.IpHubScreen
import com.sybenia.android.neutron.iphub.header.HeaderViewModelImpl
import com.sybenia.android.neutron.iphub.navigation.IpHubNavDirectionMapper
import com.sybenia.android.neutron.iphub.reporting.IpHubReporter
import com.sybenia.android.neutron.iphub.rows.RowViewModelFactory
import com.sybenia.android.neutron.iphub.rows.carousel.CarouselViewModel
import com.sybenia.android.neutron.iphub.ui.rows.ModuleViewTypeHandler
import com.sybenia.android.neutron.iphub.ui.rows.RowAdapterItem
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenUseCase
import com.quadafen.executor.CoroutineDispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BindableIpHubViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    headerViewModel: HeaderViewModelImpl,
    getScreenUseCase: GetScreenUseCase,
    ipHubScreen: IpHubScreen,
    rowFactory: RowViewModelFactory,
    cardActionMapper: IpHubNavDirectionMapper,
    dispatcherProvider: CoroutineDispatcherProvider,
    reporter: IpHubReporter,
    moduleHeightProvider: ModuleCarouselViewHeightProvider
) : IPHubViewModel(
    headerViewModel,
    getScreenUseCase,
    ipHubScreen,
    rowFactory,
    cardActionMapper,
    dispatcherProvider,
    reporter
) {

    /**
     * Any row that is not a CarouselViewModel throws IllegalArgumentException, so a new row type
     * needs its own branch here.
     */
    val adapterItems: LiveData<List<RowAdapterItem>> = items.map {
        buildList<RowAdapterItem> {
            // The header always sits at position 0, ahead of the rows, even when the row list is
            // empty.
            add(RowAdapterItem.Header(this@BindableIpHubViewModel))
            it.forEach { rowViewModel ->
                when (rowViewModel) {
                    is CarouselViewModel -> add(
                        RowAdapterItem.BasicCarousel(
                            savedStateHandle,
                            rowViewModel,
                            moduleHeightProvider.provideHeightFor(rowViewModel.module)
                        )
                    )
                    else -> throw IllegalArgumentException()
                }
            }
        }
    }

    /**
     * A new binder is built on every read, because this is a getter and not a stored value.
     */
    val binder: BindingRecyclerViewBinder<RowAdapterItem>
        get() = BindingRecyclerViewBinder(
            viewTypeHandler = ModuleViewTypeHandler(),
            areContentsTheSame = { old, new, _, _ -> old.areContentsTheSame(new) },
            areItemsTheSame = { old, new, _, _ -> old.areItemsTheSame(new) }
        )
}
