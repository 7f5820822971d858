/*
 * Moves the pager to the given index using ViewPager2's smooth-scrolling setCurrentItem.
 */
package com.ralleria.android.neutron.commons.ui

import androidx.viewpager2.widget.ViewPager2

internal class ViewPagerAutoSwipeStartAutoSwipeTimer3(
    private val pager: ViewPager2
) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        pager.setCurrentItem(it)
    }
}
