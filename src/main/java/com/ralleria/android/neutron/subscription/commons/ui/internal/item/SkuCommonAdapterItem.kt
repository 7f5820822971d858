/*
 * Narrows the bindable adapter item so that each subscription list item binds a
 * SkuCommonItemViewModel and exposes its onItemClicked.
 */
package com.ralleria.android.neutron.subscription.commons.ui.internal.item

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

interface SkuCommonAdapterItem : BindableAdapterItem {
    override val layoutId: Int

    override val bindingId: Int

    override val bindableItem: SkuCommonItemViewModel
}
