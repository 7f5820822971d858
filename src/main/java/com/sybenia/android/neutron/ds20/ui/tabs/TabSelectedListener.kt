/*
 * Callback that receives the position of the tab the user selected.
 */
package com.sybenia.android.neutron.ds20.ui.tabs

fun interface TabSelectedListener {
    fun onTabSelected(tabPosition: Int)
}
