/*
 * Inflates data binding layouts against a parent without attaching them, and throws
 * IllegalStateException when the layout has no data binding. The reified extension returns the
 * caller's exact binding type, while the static overload returns the base type for Java callers.
 */
package com.sybenia.shared.android.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

object BindingInflater {
    inline fun <reified Binding : ViewDataBinding> ViewGroup.unattachedBindingOf(
            @LayoutRes layoutResourceId: Int
    ): Binding {

        // The parent supplies layout params only, so callers must add the root view themselves.
        val bindingOrNull =
                DataBindingUtil.inflate<Binding>(LayoutInflater.from(context), layoutResourceId, this, false)

        checkNotNull(bindingOrNull) { "provided layout resource was not a data binding layout" }

        return bindingOrNull
    }

    /**
     * Inflates the data binding layout [layoutResourceId] for [parent] without adding it.
     */
    @JvmStatic
    @JvmName("inflateUnattached")
    fun unattachedBindingOf(parent: ViewGroup, @LayoutRes layoutResourceId: Int): ViewDataBinding =
        checkNotNull(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutResourceId, parent, false)) {
            "provided layout resource was not a data binding layout"
        }
}
