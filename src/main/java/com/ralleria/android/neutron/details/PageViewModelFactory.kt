/*
 * Chooses the delegate behind a PageViewModel from the item. Items with seasons get a season-based
 * delegate and all others get a simple one, each built by an injected function taking the item and
 * optional module.
 */
package com.ralleria.android.neutron.details

import com.ralleria.android.neutron.details.delegate.season.SeasonBasedPageViewModelDelegate
import com.ralleria.android.neutron.details.delegate.simplepage.SimplePageViewModelDelegate
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

class PageViewModelFactory<T : PageItemAdapterItem.Content<*>>(
    private val seasonBasedPageViewModelDelegateFactory: (UniversalItem, Module?) -> SeasonBasedPageViewModelDelegate<T>,
    private val simplePageViewModelDelegateFactory: (UniversalItem, Module?) -> SimplePageViewModelDelegate<T>
) {

    fun create(
        item: UniversalItem,
        module: Module?
    ): PageViewModel<T> {
        // Each call builds a new delegate and view model, and nothing is cached here.
        return if (item.hasSeasons) {
            PageViewModel(seasonBasedPageViewModelDelegateFactory(item, module))
        } else {
            PageViewModel(simplePageViewModelDelegateFactory(item, module))
        }
    }
}
