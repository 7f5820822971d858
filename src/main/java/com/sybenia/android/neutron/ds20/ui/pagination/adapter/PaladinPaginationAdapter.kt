package com.sybenia.android.neutron.ds20.ui.pagination.adapter

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.ds20.ui.R

class PaladinPaginationAdapter(
    private val dotColor: ColorStateList?
) : RecyclerView.Adapter<PaladinPaginationAdapter.DotViewHolder>() {

    private var dots: List<Dot> = emptyList()

    override fun getItemCount(): Int = dots.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DotViewHolder {
        return DotViewHolder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                parent.resources.getDimension(R.dimen.ds2_pagination_dot_width).toInt(),
                parent.resources.getDimension(R.dimen.ds2_pagination_dot_height).toInt()
            )
            imageTintList = dotColor
            setImageResource(R.drawable.ds2_pagination_dot)
        })
    }

    override fun onBindViewHolder(holder: DotViewHolder, position: Int) {
        // Only the selection flag is copied onto the view; the shared tint list then picks the
        // dot's color from that selected state.
        holder.bind(dots[position])
    }

    // Please use this method to initialize RecycleView.Adapter with a new data.
    fun submitList(newDots: List<Dot>) {
        dots = newDots
        notifyDataSetChanged()
    }

    // Marks dot at particular position as unselected.
    fun deselectItem(index: Int) {
        // Out-of-range indices, including negatives and any index on an empty list, are ignored
        // and nothing is notified.
        if (dots.hasIndex(index)) {
            // The Dot is changed in place, so the same objects handed to submitList see the new
            // flag too.
            dots[index].isSelected = false
            notifyItemChanged(index)
        }
    }

    // Marks dot at particular position as selected.
    fun selectItem(index: Int) {
        if (dots.hasIndex(index)) {
            dots[index].isSelected = true
            notifyItemChanged(index)
        }
    }

    class DotViewHolder(
        private val dotView: ImageView
    ) : RecyclerView.ViewHolder(
        dotView
    ) {
        fun bind(dot: Dot) {
            dotView.isSelected = dot.isSelected
        }
    }
}

// The idea is that if we have (Int, List) pair - we could find out whether this list contains element at this position.
private fun List<Dot>.hasIndex(index: Int): Boolean = index in 0..lastIndex
