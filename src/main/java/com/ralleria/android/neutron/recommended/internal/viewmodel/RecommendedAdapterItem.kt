package com.ralleria.android.neutron.recommended.internal.viewmodel

import com.ralleria.android.neutron.modulesapi.player.recommendations.model.RecommendationsAdapterItem
import com.ralleria.android.neutron.recommended.BR
import com.ralleria.android.neutron.recommended.R

/**
 * A card of the recommendations tray: item_recommended bound to its view model.
 */
class RecommendedAdapterItem(override val bindableItem: RecommendedItemViewModel) : RecommendationsAdapterItem {
    override val layoutId: Int = R.layout.item_recommended
    override val bindingId: Int = BR.recommendedItemViewModel
}
