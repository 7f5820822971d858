/*
 * Binds Filter rows to TextView items. Item count and binding come from the adapter's own filters
 * list, which setFilters replaces wholesale. The selection and disabled setters instead change
 * Filter objects in place and notify only the rows whose flag actually changed. A click reports
 * the bound position to onFilterSelected without changing any state itself.
 */
package com.sybenia.android.neutron.ds20.ui.components.filter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class FilterAdapter(
    @LayoutRes private val itemLayoutResId: Int,
    private val maxCharactersInOneLine: Int?,
    private val onFilterSelected: (position: Int) -> Unit,
) : ListAdapter<Filter, FilterAdapter.ViewHolder>(FilterDiffCallback) {
    /**
     * onCreateViewHolder casts the inflated root, so the item layout must be a TextView.
     */
    class ViewHolder(val filterView: TextView) : RecyclerView.ViewHolder(filterView)

    private var filters: List<Filter> = emptyList()

    override fun getItemCount() = filters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(itemLayoutResId, parent, false) as TextView
        return ViewHolder(itemView)
    }

    /**
     * When a max is given, text stays on one line and is cut with an ellipsis at the end.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val filterItem = filters[position]
        holder.filterView.run {
            maxCharactersInOneLine?.also {
                maxLines = 1
                maxEms = it
                ellipsize = TextUtils.TruncateAt.END
            }
            text = filterItem.name
            isSelected = filterItem.selected
            isEnabled = !filterItem.disabled
            // The listener captures the position this row was bound at.
            setOnClickListener { updateSelectedFilter(position) }
        }
    }

    fun setFilters(filters: List<Filter>) {
        this.filters = filters
        // The new list may be longer or shorter, so every row is rebound rather than a range.
        notifyDataSetChanged()
    }

    /**
     * With 3 filters and index 1, row 1 becomes selected and rows 0 and 2 are cleared; an index
     * outside the list clears every row.
     */
    fun setFilterSelected(selectedFilter: Int) {
        filters.forEachIndexed { index, filter ->
            updateSelect(index == selectedFilter, index, filter)
        }
    }

    fun setFiltersSelected(selectedFilters: Set<Int>) {
        filters.forEachIndexed { index, filter ->
            updateSelect(selectedFilters.contains(index), index, filter)
        }
    }

    /**
     * Disables only the given index and re-enables every other row.
     */
    fun setFilterDisabled(disabledFilter: Int) {
        filters.forEachIndexed { index, filter ->
            updateDisabled(index == disabledFilter, index, filter)
        }
    }

    fun setDisabledFilters(disabledFilters: Set<Int>) {
        filters.forEachIndexed { index, filter ->
            updateDisabled(disabledFilters.contains(index), index, filter)
        }
    }

    private fun updateSelectedFilter(position: Int) {
        onFilterSelected.invoke(position)
    }

    /**
     * Skips notifyItemChanged when the flag already matches, so unchanged rows are not rebound.
     */
    private fun updateSelect(shouldSelect: Boolean, index: Int, item: Filter) {
        if (shouldSelect != item.selected) {
            item.selected = shouldSelect
            notifyItemChanged(index)
        }
    }

    private fun updateDisabled(shouldDisable: Boolean, index: Int, item: Filter) {
        if (shouldDisable != item.disabled) {
            item.disabled = shouldDisable
            notifyItemChanged(index)
        }
    }

    /**
     * Items are matched by name, and contents compare all three fields through data class
     * equality.
     */
    private object FilterDiffCallback : DiffUtil.ItemCallback<Filter>() {
        override fun areItemsTheSame(oldItem: Filter, newItem: Filter): Boolean {
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: Filter, newItem: Filter): Boolean {
            return oldItem == newItem
        }
    }
}
