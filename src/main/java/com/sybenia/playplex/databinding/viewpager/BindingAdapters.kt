@file:JvmName("BindingAdaptersKt")

package com.sybenia.playplex.databinding.viewpager

import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.sybenia.shared.android.databinding.IntBindingConsumer
import java.util.WeakHashMap

private val pageChangeCallbacks = WeakHashMap<ViewPager2, ConsumerPageChangeCallback>()

/**
 * Passes the position of each page the ViewPager2 selects, and of each scroll state it enters, to
 * the consumers. The callback is registered once per view and reads the latest consumers.
 */
@BindingAdapter(value = ["onPageSelected", "onPageScrollStateChanged"], requireAll = false)
fun ViewPager2._bind(onPageSelected: IntBindingConsumer?, onPageScrollStateChanged: IntBindingConsumer?) {
    val callback = pageChangeCallbacks.getOrPut(this) {
        ConsumerPageChangeCallback().also(::registerOnPageChangeCallback)
    }
    callback.onPageSelected = onPageSelected
    callback.onPageScrollStateChanged = onPageScrollStateChanged
}

private class ConsumerPageChangeCallback : ViewPager2.OnPageChangeCallback() {
    var onPageSelected: IntBindingConsumer? = null
    var onPageScrollStateChanged: IntBindingConsumer? = null

    override fun onPageSelected(position: Int) {
        onPageSelected?.invoke(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        onPageScrollStateChanged?.invoke(state)
    }
}
