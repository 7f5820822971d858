/*
 * App bar layout whose behavior refuses drags that start on the bar itself, so it collapses or
 * expands only through the scrolling content it is coordinated with.
 */
package com.sybenia.shared.android.ui

import android.content.Context
import android.util.AttributeSet

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

class ScrollHandlingAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {

    /**
     * A new Behavior is built on each call.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<AppBarLayout> {
        return Behavior().apply {
            setDragCallback(object : AppBarLayout.BaseBehavior.BaseDragCallback<AppBarLayout>() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
            })
        }
    }
}
