/*
 * A TabLayout base that reports tab events as plain integer positions through two optional
 * listeners. TabLayout selection events reach onTabSelectedListener. A click on a tab's custom
 * view reaches onTabClickedListener first and then selects that tab, which also fires the
 * selection listener when the tab was not already selected.
 */
package com.ralleria.android.neutron.commons.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.sybenia.shared.android.ktx.parentView

abstract class TabSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {


    var onTabSelectedListener: TabSelectedListener? = null
    var onTabClickedListener: TabClickedListener? = null

    init {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabUnselected(tab: Tab) {

            }

            // Reselecting the current tab sends nothing to either listener.
            override fun onTabReselected(tab: Tab) {

            }

            override fun onTabSelected(tab: Tab) {
                onTabSelectedListener?.onTabSelected(tab.position)
            }
        })
    }

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)

        // Only tabs that have a custom view get this handler. The position is the tab's current
        // index at the time of the click.
        tab.customView?.setOnClickListener { _ ->
            onTabClickedListener?.onTabClicked(tab.position)

            tab.select()
        }
    }

    protected fun hideRippleEffect(tab: Tab) {
        // Throws unless the tab has a custom view that has a parent.
        tab.customView!!.parentView!!.background = null
    }

    interface TabSelectedListener {
        fun onTabSelected(tabPosition: Int)
    }

    interface TabClickedListener {
        fun onTabClicked(tabPosition: Int)
    }

}
