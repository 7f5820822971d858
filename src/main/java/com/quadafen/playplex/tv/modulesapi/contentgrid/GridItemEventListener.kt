/*
 * Receives focus changes and clicks from grid items, each tagged with its row and position. A
 * focus change also carries the grid background to show, which defaults to a transparent color
 * resource.
 */
package com.quadafen.playplex.tv.modulesapi.contentgrid

import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.Module

interface GridItemEventListener {

    fun onFocusChange(
        rowId: Int,
        itemPosition: Int,
        hasFocus: Boolean,
        itemViewModel: ItemViewModel,
        gridBackground: ContentGridBackground = ContentGridBackground.Color(android.R.color.transparent)
    )

    fun onItemClicked(position: Int, item: ItemViewModel, dataSource: String, module: Module, displayedImage: Image)
}
