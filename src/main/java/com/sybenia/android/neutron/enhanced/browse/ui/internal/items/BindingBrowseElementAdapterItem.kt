/*
 * Creates a recycler-view binder for browse adapter items that hands each bind, with its binding
 * and lifecycle owner, to the item's own bind, and each unbind to its unbind.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal.items

import com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem.BrowseElementAdapterItem
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder

fun createBinderBrowseElementAdapterItem(): BindingRecyclerViewBinder<BrowseElementAdapterItem> =
    BindingRecyclerViewBinder(
        onItemBind = { item, binding, _, lifecycleOwner -> item.bind(binding, lifecycleOwner) },
        onItemUnbind = { item, binding, _, _ -> item.unbind(binding) },
    )
