/*
 * Grid-list versions of the three search entry kinds, each also a GridSpanBindableAdapterItem for
 * span-aware binding.
 */
package com.ralleria.android.neutron.search.internal

import com.sybenia.playplex.databinding.recyclerview.GridSpanBindableAdapterItem

interface SearchGridAdapterItem : SearchAdapterItem, GridSpanBindableAdapterItem {
    interface Result : SearchGridAdapterItem
    interface Error : SearchGridAdapterItem
    interface NoResults : SearchGridAdapterItem
}
