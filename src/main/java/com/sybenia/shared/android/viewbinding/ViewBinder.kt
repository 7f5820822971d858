package com.sybenia.shared.android.viewbinding

import android.view.View
import androidx.annotation.IdRes

/**
 * Binds view properties of a class that is not a view (a presenter, a view holder) to the views
 * of a root given later: `val title: TextView by bindView(R.id.title)` finds the view in the root
 * passed to [bind] on first read. [unbind] forgets the root and the views found in it.
 */
interface ViewBinder {

    /**
     * The root passed to [bind].
     *
     * @throws ViewHierarchyNotYetCreatedException if not bound
     */
    val root: View

    fun bind(root: View)

    fun unbind()

    /**
     * Keeps [lazy] to be reset by [unbind].
     */
    fun track(lazy: NamedUnsafeLazy<*>)

    companion object {
        fun delegate(): ViewBinder = Delegate()
    }

    private class Delegate : ViewBinder {
        private var boundRoot: View? = null
        private val lazies = mutableListOf<NamedUnsafeLazy<*>>()

        override val root: View
            get() = boundRoot ?: throw ViewHierarchyNotYetCreatedException(this)

        override fun bind(root: View) {
            boundRoot = root
        }

        override fun unbind() {
            boundRoot = null
            lazies.forEach { it.reset() }
        }

        override fun track(lazy: NamedUnsafeLazy<*>) {
            lazies += lazy
        }
    }
}

inline fun <reified V : View> ViewBinder.bindView(@IdRes viewId: Int): NamedUnsafeLazy<V> =
    namedUnsafeLazy { _, viewPropertyName ->
        root.findRequiredView<V>(viewPropertyName, V::class.java, viewId)
    }.also(::track)

inline fun <reified V : View> ViewBinder.bindOptionalView(@IdRes viewId: Int): NamedUnsafeLazy<V?> =
    namedUnsafeLazy { _, viewPropertyName ->
        root.findOptionalView<V>(viewPropertyName, V::class.java, viewId)
    }.also(::track)
