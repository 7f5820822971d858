/*
 * Assembles a tab page view model. Each create call builds a new TabViewModelDelegate from the
 * injected paged-list factory and watched-info use case, plus the caller's url, item, module and
 * click flag, and wraps it in a PageViewModel.
 */
package com.ralleria.android.neutron.details.tab.delegate

import com.ralleria.android.neutron.details.PageViewModel
import com.ralleria.android.neutron.details.tab.TabGridItemAdapterItem
import com.ralleria.android.neutron.details.tab.datasource.TabPagePagedListFactory
import com.ralleria.android.neutron.details.usecases.FetchSeriesWatchedInfoUseCase
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class TabViewModelDelegateFactory @Inject constructor(
    private val simplePagePagedListFactory: TabPagePagedListFactory,
    private val fetchSeriesWatchedInfoUseCase: FetchSeriesWatchedInfoUseCase
) {
    /**
     * Nothing is cached, so repeated calls give separate delegates, each with its own paged list
     * and subscriptions.
     */
    fun create(url: String, item: UniversalItem, module: Module?, shouldAlwaysOpenDetailsOnClick: Boolean): PageViewModel<TabGridItemAdapterItem> =
        PageViewModel(
            TabViewModelDelegate(
                url,
                item,
                simplePagePagedListFactory,
                fetchSeriesWatchedInfoUseCase,
                module,
                shouldAlwaysOpenDetailsOnClick
            )
        )

}
