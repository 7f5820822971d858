package com.sybenia.playplex.databinding.viewpager

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewAdapter
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import java.lang.ref.WeakReference
import java.util.WeakHashMap

private val tabMediators = WeakHashMap<ViewPager2, WeakReference<TabLayoutMediator>>()

/**
 * Shows items as the pages of the ViewPager2, as the binder describes, and links the tabs to the
 * pages the first time: each tab is set up by configureTab. Nothing happens without a binder.
 */
fun <Item : BindableAdapterItem> bind(
    viewPager: ViewPager2,
    binder: BindingRecyclerViewBinder<Item>?,
    items: List<Item>?,
    tabLayout: TabLayout,
    smoothScroll: Boolean,
    configureTab: (TabLayout.Tab, Int) -> Unit
) {
    binder ?: return
    @Suppress("UNCHECKED_CAST")
    val adapter = (viewPager.adapter as? BindingRecyclerViewAdapter<Item>)
        ?.takeIf { it.builder.binder === binder }
        ?: binder.createAdapter().also {
            tabMediators[viewPager]?.get()?.detach()
            viewPager.adapter = it
            tabMediators[viewPager] = WeakReference(
                TabLayoutMediator(tabLayout, viewPager, true, smoothScroll, configureTab).apply { attach() }
            )
        }
    adapter.setItems(items.orEmpty())
}
