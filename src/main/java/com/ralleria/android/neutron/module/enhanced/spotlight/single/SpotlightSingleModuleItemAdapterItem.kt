/*
 * Pairs a spotlight single item's view model with the layout and binding variable that the
 * bindable adapter needs.
 */
package com.ralleria.android.neutron.module.enhanced.spotlight.single

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleItemViewModel
import com.ralleria.android.neutron.BR
import com.ralleria.android.neutron.R

/**
 * The one card of a spotlight module, bound as viewModel in spotlight_single_module_item.
 */
class SpotlightSingleModuleItemAdapterItem(
    override val bindableItem: SpotlightSingleItemViewModel
) : BindableAdapterItem {
    override val layoutId: Int = R.layout.spotlight_single_module_item
    /**
     * The view model fills the layout's viewModel variable.
     */
    override val bindingId: Int = BR.viewModel
}
