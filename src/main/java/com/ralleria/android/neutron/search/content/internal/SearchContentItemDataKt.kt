/*
 * List helpers for search content rows.
 */
package com.ralleria.android.neutron.search.content.internal

/**
 * Returns a new list with the receiver first. For example, header + [a, b] gives [header, a, b],
 * and items itself is not changed.
 */
internal operator fun SearchContentItemData.plus(items: List<SearchContentItemData>): List<SearchContentItemData> {
    return items.toMutableList()
            .apply {
                add(0, this@plus)
            }
}

internal fun List<SearchContentItemData>.toTitleList(): List<String> {
    // Expects only ContentData elements and skips any without a homeModel.
    return this.mapNotNull { (it as SearchContentItemData.ContentData).homeModel?.title }
}
