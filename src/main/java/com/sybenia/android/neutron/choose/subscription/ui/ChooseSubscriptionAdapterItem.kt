/*
 * Both row kinds share one sealed type, which lets a single binder and list hold them. Each row
 * carries its item, the layout to inflate and the binding variable that receives the item. The
 * defaults let callers pass only the item.
 */
package com.sybenia.android.neutron.choose.subscription.ui

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.choose.subscription.SelectableSkuItemViewModel
import com.sybenia.android.neutron.choose.subscription.TierHeader

sealed interface ChooseSubscriptionAdapterItem : BindableAdapterItem {
    /**
     * A tier header row binds its TierHeader to headerData in the header layout.
     */
    data class HeaderAdapterItem(
        override val bindableItem: TierHeader,
        override val bindingId: Int = BR.headerData,
        override val layoutId: Int = R.layout.choose_subscription_header_item
    ) : ChooseSubscriptionAdapterItem

    data class SKUAdapterItem(
        override val bindableItem: SelectableSkuItemViewModel,
        override val bindingId: Int = BR.viewModel,
        override val layoutId: Int = R.layout.choose_subscription_sku_item
    ) : ChooseSubscriptionAdapterItem
}
