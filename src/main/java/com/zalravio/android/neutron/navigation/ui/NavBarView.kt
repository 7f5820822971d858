package com.zalravio.android.neutron.navigation.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The bottom navigation bar: it holds every screen that the flavor's bar list keeps (up to six with
 * grownups' list), where Material's bottom navigation stops at five.
 */
class NavBarView(context: Context, attrs: AttributeSet?) : BottomNavigationView(context, attrs) {
    override fun getMaxItemCount(): Int = MAX_ITEMS

    private companion object {
        const val MAX_ITEMS = 6
    }
}
