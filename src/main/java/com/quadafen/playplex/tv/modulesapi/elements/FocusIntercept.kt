package com.quadafen.playplex.tv.modulesapi.elements

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A focus search that a layout manager is about to make.
 */
data class FocusIntercept(
    val layoutManager: RecyclerView.LayoutManager,
    val focused: View,
    val direction: Int,
)
