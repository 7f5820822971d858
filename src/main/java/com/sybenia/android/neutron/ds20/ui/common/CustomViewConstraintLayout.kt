/*
 * Keeps child view state inside this layout's own saved state rather than in the window-wide id
 * map. The dispatch overrides stop children being frozen or thawed on their own.
 * onSaveInstanceState packs the super state plus every child hierarchy into a Bundle, and
 * onRestoreInstanceState unpacks it, restoring the children before the superclass.
 */
package com.sybenia.android.neutron.ds20.ui.common

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.sybenia.shared.android.ktx.children

/**
 * All children write into one array keyed by their ids, so ids need only be unique within this
 * layout.
 */
private fun ViewGroup.saveChildViewStates(): SparseArray<Parcelable> =
    SparseArray<Parcelable>().also { childViewStates ->
        children.forEach { subView ->
            subView.saveHierarchyState(childViewStates)
        }
    }

private fun ViewGroup.restoreChildViewStates(childViewStates: SparseArray<Parcelable>) =
    children.forEach { subView ->
        subView.restoreHierarchyState(childViewStates)
    }

/**
 * A compound view whose children keep their state inside this view's own saved state, so several
 * instances on one screen do not overwrite each other's children, which share ids.
 */
open class CustomViewConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable(SUPER_STATE, super.onSaveInstanceState())
        putSparseParcelableArray(CHILD_STATES, saveChildViewStates())
    }

    /**
     * A non-Bundle state was not produced by onSaveInstanceState here, so it goes straight to the
     * superclass.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            state.getSparseParcelableArray<Parcelable>(CHILD_STATES)?.let { restoreChildViewStates(it) }
            @Suppress("DEPRECATION")
            super.onRestoreInstanceState(state.getParcelable(SUPER_STATE))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Saves only this view's own state, which already holds the children, so they are not also
     * stored under their own ids.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    private companion object {
        const val SUPER_STATE = "superState"
        const val CHILD_STATES = "childStates"
    }
}
