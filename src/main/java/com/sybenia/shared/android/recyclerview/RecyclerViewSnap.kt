/*
 * Extends GravitySnapHelper with two adjustments: a fixed horizontal offset on the snap distance,
 * and a constructor flag that alone decides the result of onFling.
 */
package com.sybenia.shared.android.recyclerview

import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.sybenia.shared.android.ktx.isFirst
import com.sybenia.shared.android.ktx.isLast

class RecyclerViewSnap @JvmOverloads constructor(
    gravity: Int = Gravity.START,
    val fling: Boolean = false,
    val snapLeftOffset : Int = 0,
    enableSnapLastItem: Boolean = false,
    snapListener: GravitySnapHelper.SnapListener? = null
) : GravitySnapHelper(gravity, enableSnapLastItem, snapListener) {
    
    public override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val distance = super.calculateDistanceToFinalSnap(layoutManager, targetView)

        // Only the x component changes, and only for items that are neither first nor last; for
        // example, a distance of 120 with snapLeftOffset 16 becomes 104.
        if (!layoutManager.isFirst(targetView) && !layoutManager.isLast(targetView)) {
            distance[0] -= snapLeftOffset
        }
        return distance
    }

    /**
     * The parent's fling snapping never runs here: false lets RecyclerView do its normal fling,
     * and true reports the fling as consumed.
     */
    public override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        return fling
    }
}
