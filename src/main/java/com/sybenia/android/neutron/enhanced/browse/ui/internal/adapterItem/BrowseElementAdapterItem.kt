package com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.enhanced.browse.ui.BR

/**
 * An element of the browse list. Each element binds its own view model to its layout, and starts
 * or stops loading its content when its view is bound or recycled.
 */
abstract class BrowseElementAdapterItem : BindableAdapterItem {

    override val bindingId: Int
        get() = BR.viewModel

    open fun bind(binding: ViewDataBinding, lifecycleOwner: LifecycleOwner?) {
        binding.lifecycleOwner = lifecycleOwner
        binding.setVariable(bindingId, bindableItem)
        binding.executePendingBindings()
    }

    open fun unbind(binding: ViewDataBinding) = Unit
}
