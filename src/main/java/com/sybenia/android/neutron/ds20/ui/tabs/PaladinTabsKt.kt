/*
 * Binding adapter that binds a ViewPager2 to its items and to a PaladinTabs strip through the
 * shared bind helper. Each tab is configured with the TabData at that tab's position.
 */
@file:JvmName("PaladinTabsKt")

package com.sybenia.android.neutron.ds20.ui.tabs

import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.ds20.ui.model.tabs.TabData
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.playplex.databinding.viewpager.bind

@BindingAdapter(
    value = ["android:binder", "android:items", "paladinTabs", "tabsData", "smoothScroll"]
)
fun <Item : BindableAdapterItem> ViewPager2.bindPaladinTabs(
    binder: BindingRecyclerViewBinder<Item>?,
    items: List<Item>?,
    paladinTabs: PaladinTabs,
    tabsData: List<TabData>,
    smoothScroll: Boolean = true
) {
    // tabsData needs at least as many entries as there are pages, or indexing throws.
    bind(this, binder, items, paladinTabs, smoothScroll) { tab, position ->
        paladinTabs.setupTab(tab, tabsData[position])
    }
}
