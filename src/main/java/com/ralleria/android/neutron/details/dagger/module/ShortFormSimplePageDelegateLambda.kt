/*
 * Turns a series item and an optional module into a single-list page delegate for short-form
 * items, with no season selector or header.
 */
package com.ralleria.android.neutron.details.dagger.module

import com.ralleria.android.neutron.details.delegate.simplepage.SimplePageViewModelDelegate
import com.ralleria.android.neutron.details.shortform.ShortFormItemAdapterItem
import com.ralleria.android.neutron.details.shortform.ShortFormPagedListFactory
import com.ralleria.android.neutron.details.simplepage.FetchSimplePageWatchedInfoUseCase
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/**
 * Both fields are only passed on, so one instance serves any number of calls.
 */
internal class ShortFormSimplePageDelegateLambda(
    private val shortFormPagedListFactory: ShortFormPagedListFactory,
    private val fetchSimplePageWatchedInfoUseCase: FetchSimplePageWatchedInfoUseCase
) : Function2<UniversalItem, Module?, SimplePageViewModelDelegate<ShortFormItemAdapterItem>> {
    override fun invoke(
        model: UniversalItem,
        module: Module?
    ): SimplePageViewModelDelegate<ShortFormItemAdapterItem> {
        // The url comes from the model's links, and if links or its shortForm value is null, the
        // elvis supplies "" so the delegate never receives null.
        return SimplePageViewModelDelegate(
            model.links?.shortForm ?: "",
            model,
            shortFormPagedListFactory,
            module,
            fetchSimplePageWatchedInfoUseCase
        )
    }
}
