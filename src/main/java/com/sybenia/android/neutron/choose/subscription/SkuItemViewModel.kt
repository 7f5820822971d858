/*
 * Exposes one subscription option's display values. The factory builds them once, at construction,
 * and the visibility flags come from null checks on that data.
 */
package com.sybenia.android.neutron.choose.subscription

import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity

open class SkuItemViewModel(sku: NeutronSubscriptionDetailsEntity, factory: SkuItemDataFactory) {
    private val data = factory.create(sku)
    val title = data.title
    val description = data.description
    val isDescriptionVisible = data.description != null
    val bestValueText = data.label
    /**
     * The best value badge shows only when the factory produced a label.
     */
    val isBestValueVisible = data.label != null
    val contentDescription = data.contentDescription
}
