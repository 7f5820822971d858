/*
 * Lays out search results as a grid in which three specific item view types span the full width
 * and every other item takes one column. It also changes how upward focus behaves at the top of
 * the list. The span lookup is rebuilt each time the adapter changes, capturing the new adapter
 * and the span count at that moment. When focus search fails upward onto position 0, the parent
 * list scrolls smoothly to the top and no view is returned.
 */
package com.sybenia.android.neutron.enhanced.search.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SearchGridLayoutManager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : GridLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        // The lookup keeps the span count read here, so a later spanCount change is not seen until
        // the adapter changes again. With a null adapter, every position gets span 1.
        spanSizeLookup = SearchSpanSizeLookup(newAdapter, spanCount)
    }

    override fun onFocusSearchFailed(
        focused: View,
        focusDirection: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): View? {
        var view  = super.onFocusSearchFailed(focused, focusDirection, recycler, state)
        // A null result means the superclass found no view to move to, so it is passed straight
        // through.
        if(view == null)
            return view

        // Moving up from the first item scrolls the list back to the top instead of leaving it
        if(focusDirection == View.FOCUS_UP && getPosition(view) == 0) {
            (focused.parent as? RecyclerView)?.smoothScrollToPosition(0)
            // Returning null gives no focus target, so focus stays on the focused view. The scroll
            // only runs when that view's direct parent is a RecyclerView.
            view = null
        }
        return view
    }

    private class SearchSpanSizeLookup(private val adapter: RecyclerView.Adapter<*>?, private val columnCount: Int) :
        SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // View types are compared against layout resource ids, so the adapter must report the
            // layout id as the view type. For example, with 3 columns a header item gets span 3
            // and a regular result gets 1.
            val itemViewType = adapter?.getItemViewType(position)
            return when {
                itemViewType == R.layout.enhanced_search_header_item -> columnCount
                itemViewType == R.layout.enhanced_search_no_result_item -> columnCount
                itemViewType == R.layout.enhanced_search_find_your_next_favorite_show_item -> columnCount
                else -> 1
            }
        }
    }
}
