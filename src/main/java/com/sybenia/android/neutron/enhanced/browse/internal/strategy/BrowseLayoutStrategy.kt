/*
 * Contract for a browse layout: stream item view models and react when the adapter binds a
 * position.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.strategy

import com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseItemViewModel
import io.reactivex.Observable

interface BrowseLayoutStrategy {
    fun loadItems(): Observable<List<BrowseItemViewModel>>
    fun onItemBoundAt(adapterPosition: Int)
}
