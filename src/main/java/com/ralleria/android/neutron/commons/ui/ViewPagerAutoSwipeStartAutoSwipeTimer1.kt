/*
 * Turns each timer tick into the pager's next page index, ignoring the tick; page 2 yields 3.
 */
package com.ralleria.android.neutron.commons.ui

import androidx.viewpager2.widget.ViewPager2

internal class ViewPagerAutoSwipeStartAutoSwipeTimer1(
    private val pager: ViewPager2
) : Function1<Long, Int> {
    override fun invoke(it: Long): Int = pager.currentItem + 1
}
