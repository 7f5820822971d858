/*
 * Wraps a lazily built module item view model for a bindable adapter: the strategy supplies the
 * layout, and the title and the bind and unbind callbacks come from the view model.
 */
package com.ralleria.android.neutron.module.items

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.ralleria.android.neutron.BR
import com.ralleria.android.neutron.module.strategy.ModuleStrategy

class ModuleItemAdapterItem(
    private val moduleStrategy: ModuleStrategy,
    override val isEmpty: Boolean,
    private val createViewModel: () -> ModuleItemViewModel
) : BindableAdapterItem {

    // The view model is created once, on first access
    override val bindableItem: ModuleItemViewModel by lazy { createViewModel.invoke() }

    /**
     * Reading the title forces the lazy view model to be built.
     */
    override val itemTitle: CharSequence
        get() = bindableItem.title

    override val layoutId: Int
        get() = moduleStrategy.layout

    override val bindingId = BR.viewModel

    override fun onBound(position: Int) = bindableItem.onBound()

    override fun onUnBound(position: Int) = bindableItem.onUnbound()
}
