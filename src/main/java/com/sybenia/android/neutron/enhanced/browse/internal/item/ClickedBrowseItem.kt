/*
 * Carries a clicked browse item with its grid row and column, its subcategory and the mgid of the
 * image shown.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.item

import com.quadafen.playplex.domain.model.BrowseSubCategory
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

data class ClickedBrowseItem(
    val item: UniversalItem,
    val row: Int,
    val column: Int,
    val category: BrowseSubCategory,
    val imageMgid: String?
)
