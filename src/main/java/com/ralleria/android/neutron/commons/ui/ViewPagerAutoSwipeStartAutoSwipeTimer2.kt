/*
 * Passes an index only below the adapter's item count; with no adapter the count is 0.
 */
package com.ralleria.android.neutron.commons.ui

import androidx.viewpager2.widget.ViewPager2

internal class ViewPagerAutoSwipeStartAutoSwipeTimer2(
    private val pager: ViewPager2
) : Function1<Int, Boolean> {
    override fun invoke(it: Int): Boolean {
        return it < (pager.adapter?.itemCount ?: 0)
    }
}
