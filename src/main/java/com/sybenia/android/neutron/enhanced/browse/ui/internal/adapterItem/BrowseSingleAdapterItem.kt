/*
 * A grid card bound by the base class's default bind.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem

import com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseSingleItemViewModel
import com.sybenia.android.neutron.enhanced.browse.ui.R

/**
 * One card of the browse grid.
 */
internal class BrowseSingleAdapterItem(
    override val bindableItem: BrowseSingleItemViewModel
) : BrowseElementAdapterItem() {

    /**
     * The layout whose binding puts the card data on a PaladinCard root.
     */
    override val layoutId: Int = R.layout.enhanced_browse_single_item
}
