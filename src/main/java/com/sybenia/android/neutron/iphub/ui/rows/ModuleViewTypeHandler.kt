/*
 * Resolves view types, layouts and binding ids from the adapter's own items; initBindableAdapter
 * must run before any lookup, or the lateinit adapter throws.
 */
package com.sybenia.android.neutron.iphub.ui.rows

import com.sybenia.android.neutron.bindableadapter.BindableAdapter
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

class ModuleViewTypeHandler<Item : BindableAdapterItem> : BindableAdapter.ViewTypeHandler<Item> {

    private lateinit var bindableAdapter: BindableAdapter<Item, *>

    override fun initBindableAdapter(bindableAdapter: BindableAdapter<Item, *>) {
        this.bindableAdapter = bindableAdapter
    }

    override fun getItemViewType(position: Int): Int {
        val item = bindableAdapter.getItem(position)
        return item.viewType
    }

    /**
     * Takes the first item with this view type and throws NoSuchElementException if none matches.
     */
    override fun getLayoutId(viewType: Int): Int {
        return bindableAdapter.items.first { it.viewType == viewType }.layoutId
    }

    /**
     * Items sharing a layout must share a binding id, since only the first match is used.
     */
    override fun getBindingId(layoutId: Int): Int {
        return bindableAdapter.items.first { it.layoutId == layoutId }.bindingId
    }
}
