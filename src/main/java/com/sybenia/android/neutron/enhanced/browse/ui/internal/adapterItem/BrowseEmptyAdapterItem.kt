package com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem

import com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseItemViewModel
import com.sybenia.android.neutron.enhanced.browse.ui.R

/**
 * A place in the list that has nothing to show (yet).
 */
internal class BrowseEmptyAdapterItem(
    override val bindableItem: BrowseItemViewModel
) : BrowseElementAdapterItem() {

    override val layoutId: Int = R.layout.enhanced_browse_empty_item
}
