package com.sybenia.android.neutron.manage.watchlist.ui.internal.items

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.manage.watchlist.internal.ManageWatchlistItemViewModel
import com.sybenia.android.neutron.manage.watchlist.ui.BR

/**
 * A watchlist card, in the layout of the watchlist's card ratio.
 */
data class ManageWatchlistAdapterItem(
    override val bindableItem: ManageWatchlistItemViewModel,
    override val layoutId: Int,
) : BindableAdapterItem {
    override val bindingId: Int = BR.manageWatchlistItemViewModel
}
