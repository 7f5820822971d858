package com.sybenia.android.neutron.choose.subscription

import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity

/**
 * A SKU row that can be picked; [isSelected] marks the current choice.
 */
class SelectableSkuItemViewModel(
    private val sku: NeutronSubscriptionDetailsEntity,
    private val onItemClicked: (NeutronSubscriptionDetailsEntity) -> Unit,
    factory: SkuItemDataFactory,
    val isSelected: Boolean
) : SkuItemViewModel(sku, factory) {

    fun onClick() {
        onItemClicked(sku)
    }
}
