/*
 * Builds a ContentGridViewModel for a ContentGrid at a given row id. The scroll state holder is
 * optional, and the parent item defaults to UniversalItem.EMPTY.
 */
package com.quadafen.playplex.tv.modulesapi.contentgrid

import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ScrollStateHolder
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

interface ContentGridViewModelFactory {

    fun create(
        contentGrid: ContentGrid,
        rowId: Int,
        scrollStateHolder: ScrollStateHolder? = null,
        parentModel: UniversalItem = UniversalItem.EMPTY
    ): ContentGridViewModel

}
