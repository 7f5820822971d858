/*
 * Wraps a grid item view model for the bindable adapter, naming the card layout and the variable
 * the view model is bound to.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.content.grid.hub.internal.common.ContentGridHubItemViewModel
import com.sybenia.android.neutron.content.grid.hub.ui.BR
import com.sybenia.android.neutron.content.grid.hub.ui.R

/**
 * One card of a content grid.
 */
data class ContentGridHubAdapterItem(
    override val bindableItem: ContentGridHubItemViewModel
) : BindableAdapterItem {
    /**
     * The layout and binding ids are declared outside the constructor, so data-class equality
     * compares only bindableItem: two items are equal exactly when their view models are equal.
     */
    override val layoutId: Int = R.layout.content_grid_hub_item
    override val bindingId: Int = BR.contentGridHubItemViewModel
}
