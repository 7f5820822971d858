/*
 * Makes assistive services describe a looping RecyclerView by its real items rather than its loop
 * rows. It reads the shared InfiniteScrollIndexingHelper on each call, so a change to the real
 * item count shows up on the next node or event without telling this class.
 */
package com.sybenia.playplex.databinding.recyclerview.accessibility

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate
import com.sybenia.playplex.databinding.recyclerview.InfiniteScrollIndexingHelper

/**
 * Announces an endlessly looping list with its real item count and real positions, not the loop's.
 */
class InfiniteScrollAccessibilityDelegate(
    recyclerView: RecyclerView,
    private val indexingHelper: InfiniteScrollIndexingHelper
) : RecyclerViewAccessibilityDelegate(recyclerView) {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Replaces any collection info set by the call above with one row of realItemCount
        // columns, not hierarchical.
        info.setCollectionInfo(
            AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(1, indexingHelper.realItemCount, false)
        )
    }

    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(host, event)
        event.itemCount = indexingHelper.realItemCount
        // A negative index means the event carries none, so it is left alone; for example, with 4
        // real items, loop index 10 becomes 10 % 4 = 2.
        if (event.fromIndex >= 0) event.fromIndex = indexingHelper.getRealItemPosition(event.fromIndex)
        if (event.toIndex >= 0) event.toIndex = indexingHelper.getRealItemPosition(event.toIndex)
    }
}
