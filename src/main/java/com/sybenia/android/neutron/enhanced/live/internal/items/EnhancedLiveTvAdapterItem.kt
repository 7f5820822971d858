package com.sybenia.android.neutron.enhanced.live.internal.items

import androidx.databinding.ViewDataBinding
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.enhanced.live.ui.BR

/**
 * An element of the live TV list. Each element binds its own item to its layout.
 */
abstract class EnhancedLiveTvAdapterItem : BindableAdapterItem {

    override val bindingId: Int
        get() = BR.viewModel

    abstract fun areContentsTheSame(new: EnhancedLiveTvAdapterItem): Boolean

    open fun onBind(binding: ViewDataBinding) {
        binding.setVariable(bindingId, bindableItem)
        binding.executePendingBindings()
    }

    open fun onUnbind(binding: ViewDataBinding) = Unit
}
