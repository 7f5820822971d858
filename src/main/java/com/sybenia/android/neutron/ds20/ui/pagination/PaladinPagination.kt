/*
 * Shows a row of page dots as a RecyclerView, with colour and spacing read from XML attributes and
 * handed to the adapter and a margin decoration. setCountDots must come first because it fixes how
 * many dots exist. setDotSelected then moves the highlight and scrolls the row toward the selected
 * dot.
 */
package com.sybenia.android.neutron.ds20.ui.pagination

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.pagination.adapter.Dot
import com.sybenia.android.neutron.ds20.ui.pagination.adapter.PaladinPaginationAdapter
import com.sybenia.android.neutron.ds20.ui.pagination.divider.MarginDividerItemDecoration
import com.sybenia.android.neutron.ds20.ui.pagination.manager.NonScrollableLayoutManager

class PaladinPagination @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val adapter: PaladinPaginationAdapter

    /**
     * Stays 0 until setCountDots receives a positive count, so setDotSelected ignores every index
     * until then.
     */
    private var numberOfDots = 0
    /**
     * Index that setDotSelected deselects before it selects the next one.
     */
    private var currentSelectedDotIndex = 0

    init {
        // Reading the attributes and set for the RecyclerView - dot color, space between dots,
        // space before insert first (start) dot in the RecyclerView
        // and space after last (end) dot in the RecyclerView
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.PaladinPagination, defStyleAttr, 0)
        val dotDistance = typedArray.getDimensionPixelSize(R.styleable.PaladinPagination_dotDistance, 0)
        val startMargin =
            typedArray.getDimensionPixelSize(R.styleable.PaladinPagination_marginLeftFirstDot, 0)
        val endMargin =
            typedArray.getDimensionPixelSize(R.styleable.PaladinPagination_marginRightLastDot, 0)
        val tintList = typedArray.getColorStateList(R.styleable.PaladinPagination_dotColor)
        typedArray.recycle()

        adapter = PaladinPaginationAdapter(tintList)
        setAdapter(adapter)
        addItemDecoration(MarginDividerItemDecoration(startMargin, endMargin, dotDistance))
    }

    fun setCountDots(countDots: Int?) {
        countDots?.run {
            // Null, zero or negative counts are ignored and leave the previous dots in place; each
            // new list starts with no dot selected, while currentSelectedDotIndex keeps its old
            // value.
            if (countDots > 0) {
                numberOfDots = countDots
                val dots = (0 until countDots).map { index -> Dot(index, false) }
                adapter.submitList(dots)
            }
        }
    }

    fun setDotSelected(selectedDotIndex: Int?) {
        if (selectedDotIndex != null && selectedDotIndex in 0 until numberOfDots) {
            // Expects the layout manager to be a NonScrollableLayoutManager; any other kind makes
            // this cast throw.
            val layoutManager = layoutManager as NonScrollableLayoutManager

            adapter.deselectItem(currentSelectedDotIndex)
            adapter.selectItem(selectedDotIndex)
            currentSelectedDotIndex = selectedDotIndex

            // Both positions are RecyclerView.NO_POSITION (-1) when nothing is laid out; the check
            // below then skips scrolling, but the highlight has already moved.
            val lastCompletelyVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

            // we need to keep the new selected dot visible so let's calculate the items which should be considered visible.
            if (firstVisibleItemPosition >= 0 && lastCompletelyVisibleItem >= 0) {

                // The visible range is narrowed by one dot at each end, so a selected dot on an
                // edge counts as outside the range and triggers a scroll.
                val lastVisibleItem = lastCompletelyVisibleItem - 1
                val firstVisibleItem = firstVisibleItemPosition + 1

                val hasNextDot = selectedDotIndex + 1 < numberOfDots
                val hasPreviousDot = selectedDotIndex - 1 >= 0

                // Example: with dots 0 to 9 and positions 0 to 4 fully visible, lastVisibleItem is
                // 3. Selecting 4 gives 4 > 3, and a next dot exists, so the target is 5, which
                // brings one dot past the selection into view.
                val scrollToPosition = if (selectedDotIndex > lastVisibleItem && hasNextDot) {
                    //scroll forward
                    selectedDotIndex + 1
                } else if (selectedDotIndex < firstVisibleItem && hasPreviousDot) {
                    //scroll backward
                    selectedDotIndex - 1
                } else if (selectedDotIndex == 0) {
                    selectedDotIndex
                } else if (selectedDotIndex == firstVisibleItem) {
                    selectedDotIndex - 1
                } else {
                    selectedDotIndex
                }

                layoutManager.isScrollHorizontallyBlocked = false
                scrollToPosition(scrollToPosition)

                currentSelectedDotIndex = selectedDotIndex
            }
        }
    }
}
