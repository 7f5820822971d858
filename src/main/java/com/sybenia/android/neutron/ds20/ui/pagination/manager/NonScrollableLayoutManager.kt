/*
 * A LinearLayoutManager whose horizontal scrolling is refused while isScrollHorizontallyBlocked is
 * true. Clearing the flag lets exactly one scrollHorizontallyBy call through, and the block is
 * then restored.
 */
package com.sybenia.android.neutron.ds20.ui.pagination.manager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NonScrollableLayoutManager : LinearLayoutManager {

    var isScrollHorizontallyBlocked = true

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Returning 0 reports that no pixels were consumed, so the list stays where it is.
        return if (isScrollHorizontallyBlocked) 0
        else super.scrollHorizontallyBy(dx, recycler, state).also {
            // Re-blocks after the one permitted call, so the flag must be cleared again before
            // each scroll that should take effect.
            isScrollHorizontallyBlocked = true
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    constructor(
        context: Context,
        attributes: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attributes, defStyleAttr, defStyleRes)
}
