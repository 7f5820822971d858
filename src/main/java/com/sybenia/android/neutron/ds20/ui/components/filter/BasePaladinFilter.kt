/*
 * A horizontal or vertical strip of text filter items that hides itself when there is nothing to
 * show. The constructor reads the styled attributes first, because the orientation picks which
 * layout to inflate and the width type and max-ems values shape the adapter. It then inflates that
 * layout, takes its RecyclerView child and attaches the adapter and a spacing decoration. Callers
 * set the filters with setFilters, then apply selection or disabled state by index through the
 * adapter. Item clicks only report a position to the registered listener; the caller decides
 * whether to mark it selected.
 */
package com.sybenia.android.neutron.ds20.ui.components.filter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.ds20.ui.common.LinearItemDecoration
import com.sybenia.android.neutron.ds20.ui.common.OnItemClickListener
import com.sybenia.android.neutron.ds20.ui.components.R
import com.sybenia.shared.android.ktx.getDimenCompat
import com.sybenia.shared.android.util.text.IText

abstract class BasePaladinFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.paladinFilterStyle,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in init from the inflated layout's first child.
     */
    protected val recyclerView: RecyclerView
    /**
     * Holds the android:orientation value; 0 matches LinearLayout.HORIZONTAL, and only
     * LinearLayout.VERTICAL selects the vertical layout.
     */
    protected var orientation = 0

    /**
     * Assigned during init, before any public setter can run.
     */
    private lateinit var adapter: FilterAdapter
    private var widthType: FilterItemWidthType = FilterItemWidthType.WRAP
    private var firstItemGap: Int = 0
    private var lastItemGap: Int = 0
    /**
     * Null means item text is not limited to one line.
     */
    private var filterTextMaxEms: Int? = null
    /**
     * The adapter's lambda reads this field on each click, so a listener registered after
     * construction still receives clicks.
     */
    private var onItemClickListener: OnItemClickListener? = null

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.BasePaladinFilter,
            defStyleAttr,
            0,
        ).apply {
            // The attribute defaults to -1 when absent, which falls back to WRAP; otherwise the
            // integer is used as an enum ordinal, so 1 gives FIXED.
            widthType = getInt(R.styleable.BasePaladinFilter_widthType, -1)
                .takeIf { it >= 0 }
                ?.let { FilterItemWidthType.values()[it] }
                ?: FilterItemWidthType.WRAP

            firstItemGap = getDimensionPixelOffset(R.styleable.BasePaladinFilter_firstItemGap, 0)
            lastItemGap = getDimensionPixelOffset(R.styleable.BasePaladinFilter_lastItemGap, 0)
            orientation = getInt(R.styleable.BasePaladinFilter_android_orientation, 0)
            // A maxEms of 0 counts as unset and becomes null.
            filterTextMaxEms = getInt(R.styleable.BasePaladinFilter_android_maxEms, 0)
                .takeIf { it != 0 }

            adapter = FilterAdapter(getItemLayout(widthType), filterTextMaxEms) {
                onItemClickListener?.onItemClick(it)
            }
            // The container itself takes no focus; descendantFocusability in setFilters decides
            // whether its items can.
            isFocusable = false
        }.recycle()

        inflate(
            context,
            if (orientation == LinearLayout.VERTICAL) {
                R.layout.paladin_filter_vertical
            } else {
                R.layout.paladin_filter_horizontal
            },
            this
        )
        // The cast requires both filter layouts to have a RecyclerView as their first child.
        recyclerView = getChildAt(0) as RecyclerView
        setupRecyclerView()
    }

    /**
     * Depends on orientation, the gaps, the width type and max ems having already been read in
     * init.
     */
    private fun setupRecyclerView() {
        adapter = FilterAdapter(getItemLayout(widthType), filterTextMaxEms) {
            onItemClickListener?.onItemClick(it)
        }

        recyclerView.adapter = adapter
        // The decoration receives the outer gaps for the first and last items and a fixed spacing
        // between items along the orientation.
        recyclerView.addItemDecoration(
            LinearItemDecoration(
                orientation,
                firstItemGap,
                lastItemGap,
                context.getDimenCompat(R.dimen.ds2_filter_group_spacing)
            )
        )
    }

    @LayoutRes
    private fun getItemLayout(widthType: FilterItemWidthType): Int = when (widthType) {
        FilterItemWidthType.WRAP -> R.layout.paladin_filter_item
        FilterItemWidthType.FIXED -> R.layout.paladin_filter_fixed_item
    }

    fun setOnFilterClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    /**
     * Each IText is resolved against this view's resources into a plain string. With 3 filters,
     * focus can move into the items; with exactly 1, the items are blocked from focus.
     */
    fun setFilters(filters: List<IText>?) {
        if (filters.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            // New Filter objects start unselected and enabled, so selection and disabled state
            // must be applied again after every call.
            adapter.setFilters(filters.map { Filter(it.get(resources).toString()) })
            descendantFocusability = when {
                filters.size > 1 -> ViewGroup.FOCUS_AFTER_DESCENDANTS
                else -> ViewGroup.FOCUS_BLOCK_DESCENDANTS
            }
        }
    }

    /**
     * A null argument leaves the current state unchanged.
     */
    fun setFiltersSelected(selectedFilter: Int?) {
        selectedFilter?.let { adapter.setFilterSelected(it) }
    }

    fun setFiltersSelected(selectedFilters: Set<Int>?) {
        selectedFilters?.let { adapter.setFiltersSelected(it) }
    }

    fun setFiltersDisabled(disabledFilter: Int?) {
        disabledFilter?.let { adapter.setFilterDisabled(it) }
    }

    fun setFiltersDisabled(disabledFilters: Set<Int>?) {
        disabledFilters?.let { adapter.setDisabledFilters(it) }
    }

    fun smoothScrollToPosition(position: Int) {
        recyclerView.smoothScrollToPosition(position)
    }
}
