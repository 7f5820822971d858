package com.sybenia.android.neutron.bindableadapter

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

/**
 * An item of a bindable list: the layout it is shown with, the binding variable id and the
 * object that is bound to that variable.
 */
interface BindableAdapterItem {

    /**
     * The object set on the layout's binding under [bindingId].
     */
    val bindableItem: Any?
        get() = null

    @get:LayoutRes
    val layoutId: Int

    val bindingId: Int

    /**
     * Items sharing a view type share recycled views; by default the layout decides it.
     */
    val viewType: Int
        get() = layoutId

    /**
     * An item that holds no content yet (a placeholder).
     */
    val isEmpty: Boolean
        get() = false

    val itemTitle: CharSequence?
        get() = null

    fun onBound(adapterPosition: Int) {}

    fun onUnBound(adapterPosition: Int) {}

    fun onBindExtras(viewDataBinding: ViewDataBinding, adapterPosition: Int) {}

    fun onUnbindExtras(viewDataBinding: ViewDataBinding, adapterPosition: Int) {}

    fun onBind(viewDataBinding: ViewDataBinding, adapterPosition: Int, lifecycleOwner: LifecycleOwner) {}

    fun onUnbind(viewDataBinding: ViewDataBinding, adapterPosition: Int, lifecycleOwner: LifecycleOwner) {}
}
