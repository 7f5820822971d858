/*
 * Wraps one grid item as adapter content and forwards the adapter's bind, unbind, progress and
 * clear callbacks to a TabItemViewModel. The adapter item supplies that view model with the item,
 * its grid index, the source URL, the module id and the parent promo id.
 */
package com.ralleria.android.neutron.details.tab

import com.sybenia.shared.core.unsafeLazy
import com.ralleria.android.neutron.details.PageItemAdapterItem
import com.ralleria.android.neutron.details.R
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

class TabGridItemAdapterItem(
    val item: UniversalItem? = null,
    private val tabDependencies: TabDependencies,
    private val index: Int,
    private val dataSourceUrl: String,
    private val moduleMgid: String?,
    private val shouldAlwaysOpenDetailsOnClick: Boolean
) : PageItemAdapterItem.Content<UniversalItem?>(item) {

    override val layoutId: Int = R.layout.view_grid_tab_item

    /**
     * Built once, on first use, so every callback below and the layout binding share the same
     * instance and its subscriptions; onUnBound therefore disposes exactly what onBound added.
     */
    override val bindableItem: TabItemViewModel by unsafeLazy {
        TabItemViewModel(
            item,
            tabDependencies,
            index,
            dataSourceUrl,
            shouldAlwaysOpenDetailsOnClick,
            moduleMgid,
            item?.parentPromo?.mgid
        )
    }

    /**
     * Null when there is no item, so such placeholder entries carry no model id.
     */
    override val modelId: String? = item?.id

    override fun onBound(adapterPosition: Int) {
        bindableItem.onBound()
    }

    override fun onUnBound(adapterPosition: Int) {
        bindableItem.onUnbound()
    }

    /**
     * A null progress is passed through and reads as not watched in the view model.
     */
    override fun updateProgress(progress: Int?) = bindableItem.updateProgress(progress)

    override fun onCleared() {
        bindableItem.onCleared()
    }
}
