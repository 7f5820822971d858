/*
 * Bindable adapter item that also exposes an integer span size id for grid layouts.
 */
package com.sybenia.playplex.databinding.recyclerview

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

interface GridSpanBindableAdapterItem : BindableAdapterItem {
    val spanSizeId: Int
}
