/*
 * Wraps an enhanced page item view model as an adapter item that uses the plain page item layout.
 * It shares its binding variable with the episode variant, so either layout can bind the same view
 * model type.
 */
package com.sybenia.android.neutron.enhanced.details.ui.pages

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.enhanced.details.pages.EnhancedPageItemViewModel
import com.sybenia.android.neutron.enhanced.details.ui.BR
import com.sybenia.android.neutron.enhanced.details.ui.R

class EnhancedPageItemAdapterItem(
    override val bindableItem: EnhancedPageItemViewModel,
    override val layoutId: Int = R.layout.enhanced_details_page_item,
    override val bindingId: Int = BR.enhancedDetailsPageItemViewModel
) : BindableAdapterItem {

    /**
     * Default handling runs first, and then the view model is told it is bound. The position is
     * not forwarded.
     */
    override fun onBound(adapterPosition: Int) {
        super.onBound(adapterPosition)
        bindableItem.onBound()
    }

    override fun onUnBound(adapterPosition: Int) {
        super.onUnBound(adapterPosition)
        bindableItem.onUnBound()
    }
}
