/*
 * Base for side-navigation items. Subclasses supply the title, icon, shrink and expand behaviour.
 * This class makes the item itself focusable and stops focus from reaching its children.
 */
package com.sybenia.android.neutron.ds20.ui.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.sybenia.shared.android.util.text.IText

abstract class PaladinSideNavItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    abstract fun setTitle(title: String)
    abstract fun setImageResource(@DrawableRes resId: Int)
    abstract fun shrink()
    abstract fun expand()

    /**
     * Resolves the IText with this view's resources and passes the string to the abstract setter;
     * a null title leaves the current one unchanged.
     */
    fun setTitle(title: IText?) {
        title?.let { setTitle(it.get(context.resources).toString()) }
    }

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    companion object {
        const val EXPAND_ANIMATION_DURATION_MS = 200L
        const val SHRINK_ANIMATION_DURATION_MS = 100L

    }
}
