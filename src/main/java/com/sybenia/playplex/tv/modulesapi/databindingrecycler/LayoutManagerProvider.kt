/*
 * Creates a RecyclerView layout manager for a given context when asked.
 */
package com.sybenia.playplex.tv.modulesapi.databindingrecycler

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

interface LayoutManagerProvider {
    fun provide(context: Context): RecyclerView.LayoutManager
}
