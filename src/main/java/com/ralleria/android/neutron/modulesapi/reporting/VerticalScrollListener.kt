/*
 * Callbacks for vertical scrolling across modules, given the visible module range and a function
 * mapping a module index to its visible item range.
 */
package com.ralleria.android.neutron.modulesapi.reporting

interface VerticalScrollListener {
    fun onVerticalScrollFinished(
        visibleModulesRange: IntRange,
        getVisibleItemsForModules: (Int) -> IntRange
    )
    fun onVerticalScrollEvent(
        direction: ScrollDirection,
        visibleModulesRange: IntRange,
        getVisibleItemsForModule: (Int) -> IntRange
    )
}
