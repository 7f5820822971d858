/*
 * Extends EnhancedLiveTvViewModel with what the layout binds to: a recycler binder and a list of
 * adapter items. The paged-list factory, screen-modules use case, item view-model factory,
 * background provider and reporter all go to the base class. This subclass keeps only the adapter
 * item factory, which turns each emission of the inherited items LiveData into adapter items.
 */
package com.sybenia.android.neutron.enhanced.live.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.enhanced.live.internal.item.LiveTvItemViewModelFactory
import com.sybenia.android.neutron.enhanced.live.internal.items.EnhancedLiveTvAdapterItem
import com.sybenia.android.neutron.enhanced.live.internal.items.EnhancedLiveTvAdapterItemFactory
import com.sybenia.android.neutron.enhanced.live.internal.reporting.EnhancedLiveTvReporter
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.UniversalItemPagedListFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BindableEnhancedLiveTvViewModel @Inject constructor(
    pagedListFactory: UniversalItemPagedListFactory,
    getScreenModulesUseCase: GetScreenModulesUseCase,
    liveTVItemViewModelFactory: LiveTvItemViewModelFactory,
    backgroundProvider: BackgroundProvider,
    private val enhancedLiveTvAdapterItemFactory: EnhancedLiveTvAdapterItemFactory,
    liveTvReporter: EnhancedLiveTvReporter
) : EnhancedLiveTvViewModel(
    pagedListFactory,
    getScreenModulesUseCase,
    liveTVItemViewModelFactory,
    backgroundProvider,
    liveTvReporter
) {

    /**
     * Bind and unbind are delegated to each adapter item with its item binding. The two remaining
     * callback arguments are ignored.
     */
    val binder = BindingRecyclerViewBinder<EnhancedLiveTvAdapterItem>(
        onItemBind = { item, itemBinding, _, _ ->
            item.onBind(itemBinding)
        },
        onItemUnbind = { item, itemBinding, _, _ ->
            item.onUnbind(itemBinding)
        }
    )

    /**
     * Mapping runs only while adapterItems has an active observer. It then runs again for every
     * new items value, rebuilding the whole adapter list each time.
     */
    val adapterItems: LiveData<List<EnhancedLiveTvAdapterItem>> = items.map { universalItems ->
        enhancedLiveTvAdapterItemFactory.create(universalItems)
    }
}
