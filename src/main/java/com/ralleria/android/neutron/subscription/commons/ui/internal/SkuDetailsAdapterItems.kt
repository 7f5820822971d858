/*
 * Adapter items for the subscription list. Each one wraps a view model, names the row layout it
 * inflates and binds the view model under the viewModel variable. A details view model can be
 * shown with either a text-with-details layout or a text-only layout.
 */
package com.ralleria.android.neutron.subscription.commons.ui.internal

import com.ralleria.android.neutron.subscription.commons.BR
import com.ralleria.android.neutron.subscription.commons.R
import com.ralleria.android.neutron.subscription.commons.ui.internal.item.SkuCommonAdapterItem
import javax.inject.Inject

/**
 * As data classes, two items are equal when their view models are equal; layoutId and bindingId
 * are declared in the body, so they play no part in equals.
 */
internal data class SelectableSKUDetailsItem(
    override val bindableItem: SelectableSKUDetailsItemViewModel
) : SkuCommonAdapterItem {
    override val layoutId: Int = R.layout.subscription_commons_selectable_sku_details_item
    override val bindingId: Int = BR.viewModel
}

internal data class SKUHeaderItem(
    override val bindableItem: SkuHeaderItemViewModel
) : SkuCommonAdapterItem {
    override val layoutId: Int = R.layout.subscription_commons_sku_header_item
    override val bindingId: Int = BR.viewModel
}

internal data class SkuDetailsTextWithDetailsAdapterItem(
    override val bindableItem: SkuDetailsItemViewModel
) : SkuCommonAdapterItem {
    override val layoutId: Int = R.layout.subscription_commons_sku_details_item
    override val bindingId: Int = BR.viewModel
}

internal data class SkuDetailsTextOnlyAdapterItem(
    override val bindableItem: SkuDetailsItemViewModel
) : SkuCommonAdapterItem {
    override val layoutId: Int = R.layout.subscription_commons_sku_details_text_only_item
    override val bindingId: Int = BR.viewModel
}

class SkuDetailsAdapterItemMapper @Inject constructor() {
    /**
     * Wraps the view model in a selectable row item, so the same view model always yields equal
     * items.
     */
    internal fun toSelectableSKUDetailsItem(viewModel: SelectableSKUDetailsItemViewModel): SelectableSKUDetailsItem =
        SelectableSKUDetailsItem(viewModel)
}
