package com.sybenia.playplex.databinding.recyclerview

/**
 * Maps the positions of a list shown as an endless loop to the positions of its real items. The
 * loop reports [loopSize] rows and starts in its middle, on a row showing the first real item.
 */
class InfiniteScrollIndexingHelper(private val loopSize: Int = Int.MAX_VALUE / 2) {

    var realItemCount: Int = 0
        private set

    fun setRealItemCount(count: Int) {
        realItemCount = count
    }

    fun getModifiedItemCount(): Int = if (realItemCount == 0) 0 else loopSize

    val startingItemPosition: Int
        get() = if (realItemCount == 0) 0 else (loopSize / 2).let { it - it % realItemCount }

    fun getRealItemPosition(position: Int): Int = if (realItemCount == 0) position else position % realItemCount
}
