/*
 * Turns the search view state from the base view model into clickable text rows for a data-bound
 * list, and supplies the list's diff rules. Each emission of mvpdSearchViewState passes its
 * mvpdEntities through the mapper, with onMvpdClick as each row's click action, and the result is
 * held in a StateFlow.
 */
package com.zalravio.android.neutron.mvpdpicker.ui.search

import androidx.lifecycle.viewModelScope
import com.zalravio.android.neutron.mvpdpicker.searchproviders.MvpdSearchProvidersViewModel
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.GetAllMvpdsDetailsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class BindableSearchMvpdProvidersViewModel @Inject constructor(
    private val mvpdSearchAdapterItemMapper: MvpdSearchAdapterItemMapper,
    getAllMvpdsDetailsUseCase: GetAllMvpdsDetailsUseCase,
) : MvpdSearchProvidersViewModel(getAllMvpdsDetailsUseCase) {

    /**
     * Starts as an empty list, begins collecting upstream on the first collector and keeps
     * collecting for the life of viewModelScope; it becomes null only when the state's
     * mvpdEntities is null.
     */
    val adapterItems: StateFlow<List<MvpdSearchAdapterItem>?> =
        mvpdSearchViewState.map { searchState ->
            mvpdSearchAdapterItemMapper.mapMvpdProvidersToAdapterItems(
                mvpds = searchState.mvpdEntities,
                onMvpdClick = this@BindableSearchMvpdProvidersViewModel::onMvpdClick,
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = emptyList()
        )

    val binder =
        BindingRecyclerViewBinder<MvpdSearchAdapterItem>(
            areItemsTheSame = { _, _, oldPosition, newPosition ->
                oldPosition == newPosition
            },
            areContentsTheSame = { oldItem, newItem, oldItemPosition, newItemPosition ->
                if (oldItem is MvpdSearchAdapterItem.Text && newItem is MvpdSearchAdapterItem.Text) {
                    oldItem.bindableItem.text == newItem.bindableItem.text
                } else {
                    false
                }
            },
        )
}
