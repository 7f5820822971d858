/*
 * A browse screen: title, SINGLE or MULTI layout, and its sub-categories.
 */
package com.quadafen.playplex.domain.model

data class Browse(
    val title: String = "",
    val layout: BrowseLayout = BrowseLayout.SINGLE,
    val mgid: String = "",
    val categories: List<BrowseSubCategory> = emptyList()
)
