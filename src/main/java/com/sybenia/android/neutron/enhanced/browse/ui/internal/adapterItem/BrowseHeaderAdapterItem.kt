package com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem

import com.sybenia.android.neutron.enhanced.browse.ui.BR

/**
 * The title above the browse list, in the list or grid header layout.
 */
internal class BrowseHeaderAdapterItem(
    val title: String,
    layout: Int,
) : BrowseElementAdapterItem() {

    override val layoutId: Int = layout

    override val bindingId: Int
        get() = BR.title

    override val bindableItem: String
        get() = title
}
