/*
 * Builds a PageViewModel backed by a SimplePageViewModelDelegate, combining the injected
 * paged-list factory and watched-info use case with the url, item and module given on each call.
 */
package com.ralleria.android.neutron.details.delegate.simplepage

import com.ralleria.android.neutron.details.PageViewModel
import com.ralleria.android.neutron.details.simplepage.FetchSimplePageWatchedInfoUseCase
import com.ralleria.android.neutron.details.simplepage.SimplePageItemAdapterItem
import com.ralleria.android.neutron.details.simplepage.SimplePagePagedListFactory
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class SimplePageViewModelDelegateFactory @Inject constructor(
    private val simplePagePagedListFactory: SimplePagePagedListFactory,
    private val fetchSimplePageWatchedInfoUseCase: FetchSimplePageWatchedInfoUseCase
) {
    /**
     * Each call creates a new delegate, and with it a new refresher and subscription; module may
     * be null, in which case the refresher gets no module mgid.
     */
    fun create(
        url: String,
        item: UniversalItem,
        module: Module?
    ): PageViewModel<SimplePageItemAdapterItem> = PageViewModel(
        SimplePageViewModelDelegate(
            url,
            item,
            simplePagePagedListFactory,
            module,
            fetchSimplePageWatchedInfoUseCase
        )
    )
}
