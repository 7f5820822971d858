/*
 * Supplies a LinearLayoutManager with custom focus handling. Focus searches go to the
 * FocusInterceptor delegate built from the predicate. When a focused child asks to be shown, the
 * list scrolls it to the top or centre according to childGravity. childGravity is read on every
 * request, so setCenterFocused also affects managers already provided.
 */
package com.sybenia.playplex.databinding.recycler.integrationapi

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.LayoutManagerProvider
import com.quadafen.playplex.tv.modulesapi.elements.FocusIntercept
import com.quadafen.playplex.tv.modulesapi.elements.FocusInterceptor
import io.reactivex.functions.Predicate

/**
 * Implementation of [LayoutManagerProvider] that provides a [LinearLayoutManager].
 *
 * @param orientation Layout orientation. Should be [RecyclerView.HORIZONTAL] or [RecyclerView.VERTICAL]
 * @param reverseLayout When set to true, layouts from end to start.
 */
class LinearLayoutManagerProvider(
    private val orientation: Int = RecyclerView.VERTICAL,
    private val reverseLayout: Boolean = false,
    private var childGravity: ChildGravity = ChildGravity.NONE,
    private val focusInterceptPredicate: Predicate<FocusIntercept> = Predicate { false }
) : LayoutManagerProvider, FocusInterceptor by FocusInterceptor.Delegate(focusInterceptPredicate) {
    override fun provide(context: Context): RecyclerView.LayoutManager {
        return object : LinearLayoutManager(context, orientation, reverseLayout) {
            override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
                // Each focus search goes through the delegated interceptFocus; a null result lets
                // RecyclerView continue with its normal search.
                return interceptFocus(this, focused, direction)
            }

            override fun requestChildRectangleOnScreen(
                parent: RecyclerView,
                child: View,
                rect: Rect,
                immediate: Boolean,
                focusedChildVisible: Boolean
            ): Boolean {
                // NONE keeps the stock behaviour, which scrolls only as far as needed to bring the
                // rect into view.
                if (childGravity == ChildGravity.NONE) {
                    return super.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible)
                }

                val scrollableAmount = getScrollableAmount(parent, child)
                // A zero amount means the child already sits at its target; false reports that
                // nothing scrolled.
                return if (scrollableAmount != 0) {
                    val scrollAmountHorizontal = if (orientation == HORIZONTAL) scrollableAmount else 0
                    val scrollAmountVertical = if (orientation == VERTICAL) scrollableAmount else 0
                    if (immediate) {
                        parent.scrollBy(scrollAmountHorizontal, scrollAmountVertical)
                    } else {
                        parent.smoothScrollBy(scrollAmountHorizontal, scrollAmountVertical)
                    }
                    true
                } else {
                    false
                }
            }
        }
    }

    // Signed scroll distance along the layout axis. Example, vertical CENTER: top 300, scrollY 0,
    // height 100 in a 1000-high parent gives 300 + 50 - 500 = -150, moving the child's centre to
    // 500. NONE is computed like CENTER.
    fun getScrollableAmount(parent: RecyclerView, child: View): Int = when (childGravity) {
            ChildGravity.TOP -> if (orientation == RecyclerView.VERTICAL) child.top - child.scrollY else child.left - child.scrollX
            ChildGravity.CENTER, ChildGravity.NONE -> {
                (if (orientation == RecyclerView.VERTICAL) child.top - child.scrollY + (child.height / 2) else child.left - child.scrollX + (child.width / 2)) -
                    ((if (orientation == RecyclerView.VERTICAL) parent.height else parent.width) / 2)
            }
        }

    // Only switches between CENTER and NONE; TOP can be set only through the constructor.
    fun setCenterFocused(shouldCenter: Boolean) {
        childGravity = if (shouldCenter) {
            ChildGravity.CENTER
        } else {
            ChildGravity.NONE
        }
    }
}
