/*
 * A browse list row whose view model is told when its view is bound and unbound.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseRowItemViewModel
import com.sybenia.android.neutron.enhanced.browse.ui.R

/**
 * A subcategory row; its items load while the row is bound.
 */
internal class BrowseRowAdapterItem(
    override val bindableItem: BrowseRowItemViewModel
) : BrowseElementAdapterItem() {

    override val layoutId: Int = R.layout.enhanced_browse_row_item

    override fun bind(binding: ViewDataBinding, lifecycleOwner: LifecycleOwner?) {
        // super.bind sets the lifecycle owner and view model first, so the row's LiveData is
        // already observed when onBound runs.
        super.bind(binding, lifecycleOwner)
        bindableItem.onBound()
    }

    override fun unbind(binding: ViewDataBinding) {
        bindableItem.onUnBound()
    }
}
