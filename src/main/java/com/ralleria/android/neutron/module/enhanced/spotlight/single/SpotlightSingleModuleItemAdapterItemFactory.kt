/*
 * Builds a single-spotlight adapter item by wrapping a possibly null UniversalItem and its
 * card-action callback in a SpotlightSingleItemViewModel.
 */
package com.ralleria.android.neutron.module.enhanced.spotlight.single

import com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleCardAction
import com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleItemViewModel
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class SpotlightSingleModuleItemAdapterItemFactory @Inject constructor() {

    fun create(
        universalItem: UniversalItem?,
        onSpotlightSingleCardAction: (SpotlightSingleCardAction) -> Unit,
    ): SpotlightSingleModuleItemAdapterItem {
        // Nothing is cached, so each call creates a new item view model and adapter item, even for
        // the same UniversalItem.
        val itemViewModel = SpotlightSingleItemViewModel(
            universalItem = universalItem,
            onCardAction = onSpotlightSingleCardAction
        )
        return SpotlightSingleModuleItemAdapterItem(itemViewModel)
    }
}
