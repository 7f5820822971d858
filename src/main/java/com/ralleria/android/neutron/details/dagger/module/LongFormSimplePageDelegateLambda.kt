/*
 * Turns a series item and an optional module into a single-list page delegate for long-form items,
 * with no season selector or header.
 */
package com.ralleria.android.neutron.details.dagger.module

import com.ralleria.android.neutron.details.delegate.simplepage.SimplePageViewModelDelegate
import com.ralleria.android.neutron.details.longform.LongFormItemAdapterItem
import com.ralleria.android.neutron.details.longform.LongFormPagedListFactory
import com.ralleria.android.neutron.details.simplepage.FetchSimplePageWatchedInfoUseCase
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/**
 * Both fields are only passed on, so one instance serves any number of calls.
 */
internal class LongFormSimplePageDelegateLambda(
    private val longFormPagedListFactory: LongFormPagedListFactory,
    private val fetchSimplePageWatchedInfoUseCase: FetchSimplePageWatchedInfoUseCase
) : Function2<UniversalItem, Module?, SimplePageViewModelDelegate<LongFormItemAdapterItem>> {
    override fun invoke(
        seriesItem: UniversalItem,
        module: Module?
    ): SimplePageViewModelDelegate<LongFormItemAdapterItem> {
        // The url comes from the item's links, and if links or its longForm value is null, the
        // elvis supplies "" so the delegate never receives null.
        return SimplePageViewModelDelegate(
            seriesItem.links?.longForm ?: "",
            seriesItem,
            longFormPagedListFactory,
            module,
            fetchSimplePageWatchedInfoUseCase
        )
    }
}
