package com.sybenia.android.neutron.profiles.ui.internal.picker

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.profiles.ui.R

/**
 * Spacing of the profile grid: each item gets the horizontal item padding on both sides and the
 * bottom item padding below it.
 */
object ProfilePickerItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val resources = parent.resources
        val horizontal = resources.getDimensionPixelOffset(R.dimen.profilesui_profile_item_padding_horizontal)
        outRect.left = horizontal
        outRect.right = horizontal
        outRect.bottom = resources.getDimensionPixelOffset(R.dimen.profilesui_profile_item_bottom_padding)
    }
}
