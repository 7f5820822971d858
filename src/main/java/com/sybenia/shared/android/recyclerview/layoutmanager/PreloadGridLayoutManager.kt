/*
 * Lays out a RecyclerView grid that asks for one screen length of extra layout space along its
 * scroll axis, so rows just past the visible area are laid out before they scroll in. Each
 * constructor computes that length once, after the superclass has set the orientation, and
 * getExtraLayoutSpace returns it on every layout pass.
 */
package com.sybenia.shared.android.recyclerview.layoutmanager

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class PreloadGridLayoutManager : GridLayoutManager {
    /**
     * Stored in a val, so a later setOrientation call does not recompute it.
     */
    private val extraLayoutSpace: Int

    constructor(context: Context, spanCount: Int) : super(context, spanCount) {
        extraLayoutSpace = calculateExtraLayoutSpace(context, orientation)
    }

    constructor(
        context: Context,
        spanCount: Int,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, spanCount, orientation, reverseLayout) {
        extraLayoutSpace = calculateExtraLayoutSpace(context, orientation)
    }

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        extraLayoutSpace = calculateExtraLayoutSpace(context, orientation)
    }

    @Deprecated("Deprecated in Java")
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return extraLayoutSpace
    }
}
