package com.ralleria.android.neutron.subscription.commons.ui.internal.item

/**
 * A row of the subscription list; a click on it starts what the row stands for.
 */
interface SkuCommonItemViewModel {
    fun onItemClicked()
}
