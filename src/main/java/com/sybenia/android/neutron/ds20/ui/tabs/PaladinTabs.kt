/*
 * Tab strip built from a list of TabData that reports selection by position through one listener.
 * Assigning tabsData clears all tabs and re-adds one tab per entry. Every added tab goes through
 * the addTab override, which records it in a private list and wires click and focus handlers. That
 * list backs selectedTab, which is where requestFocus sends focus.
 */
package com.sybenia.android.neutron.ds20.ui.tabs

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.model.tabs.TabData

class PaladinTabs @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.paladinTabStyle
) : TabLayout(context, attrs, defStyleAttr) {

    var onTabSelectedListener: TabSelectedListener? = null

    /**
     * Kept at the same positions as TabLayout's own tabs.
     */
    private val tabs = mutableListOf<Tab>()
    var tabsData: List<TabData> = emptyList()
        set(value) {
            field = value
            populateTabs()
        }

    /**
     * Falls back to the first tab when none is selected, and is null when there are no tabs.
     */
    val selectedTab: Tab?
        get() = tabs.find { it.isSelected } ?: tabs.firstOrNull()

    private fun populateTabs() {
        removeAllTabs()
        tabsData.forEach { data ->
            val tab: Tab = newTab()
            setupTab(tab, data)
            addTab(tab, false)
        }
    }

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        tabs.add(position, tab)
        tab.view.setOnClickListener {
            // Reports the position the tab was added at.
            onTabSelectedListener?.onTabSelected(position)
        }
        // Focusing a tab that is not selected yet selects it
        tab.view.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !tab.view.isSelected) {
                tab.select()
                onTabSelectedListener?.onTabSelected(position)
            }
        }
        super.addTab(tab, position, setSelected)
    }

    /**
     * Forgets the removed tabs too, whether populateTabs or a TabLayoutMediator removes them.
     */
    override fun removeAllTabs() {
        tabs.clear()
        super.removeAllTabs()
    }

    /**
     * The ViewPager2 binding adapter also calls this. The title serves as both text and content
     * description, and the id is set only when present.
     */
    fun setupTab(tab: Tab, tabData: TabData) {
        tab.text = tabData.title.get(context.resources)
        tabData.id?.let { tab.id = it }
        tab.contentDescription = tabData.title.get(context.resources)
        tab.setCustomView(R.layout.paladin_tab_item)
    }

    /**
     * Sends focus to the selected tab's view, or to the first tab's view, and uses TabLayout's own
     * handling only when there are no tabs.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return selectedTab?.view?.requestFocus() ?: super.requestFocus(direction, previouslyFocusedRect)
    }
}
