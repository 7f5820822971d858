/*
 * Turns browse item view models into the flat adapter list for the browse screen. One header
 * always comes first, followed by one adapter item per model in input order. The header's layout
 * is chosen from the browse layout.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal.items

import com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseItemViewModel
import com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseRowItemViewModel
import com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseSingleItemViewModel
import com.sybenia.android.neutron.enhanced.browse.ui.R
import com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem.BrowseElementAdapterItem
import com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem.BrowseEmptyAdapterItem
import com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem.BrowseHeaderAdapterItem
import com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem.BrowseRowAdapterItem
import com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem.BrowseSingleAdapterItem
import com.quadafen.playplex.domain.model.BrowseLayout

internal fun createBrowseAdapterItemList(
    title: String?,
    items: List<BrowseItemViewModel>,
    browseLayout: BrowseLayout?,
): List<BrowseElementAdapterItem> {
    // A null title becomes an empty string, so the result always has items.size + 1 entries, and
    // an empty model list yields only the header.
    return listOf(
        createHeader(title = title.orEmpty(), browseLayout = browseLayout),
    ) + items.map { model ->
        when (model) {
            is BrowseRowItemViewModel -> BrowseRowAdapterItem(model)
            is BrowseSingleItemViewModel -> if (model.cardData.isEmpty()) {
                // A single-item model with no card data is shown as an empty item rather than a
                // single item.
                BrowseEmptyAdapterItem(model)
            } else {
                BrowseSingleAdapterItem(model)
            }

            else -> BrowseEmptyAdapterItem(model)
        }
    }
}

private fun createHeader(
    title: String,
    browseLayout: BrowseLayout?,
): BrowseElementAdapterItem {
    val layout = when (browseLayout) {
        BrowseLayout.SINGLE -> R.layout.enhanced_browse_grid_header_item
        // A missing layout gets the list header, the same as MULTI. Only SINGLE picks the grid
        // header.
        BrowseLayout.MULTI, null -> R.layout.enhanced_browse_list_header_item
    }

    return BrowseHeaderAdapterItem(title = title, layout = layout)
}
