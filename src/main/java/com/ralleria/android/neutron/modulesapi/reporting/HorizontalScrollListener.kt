/*
 * Callbacks for sideways scrolling within one module, each given the module and its visible item
 * range.
 */
package com.ralleria.android.neutron.modulesapi.reporting

interface HorizontalScrollListener {
    fun onHorizontalScrollFinished(visibleItemsData: VisibleModuleItemsData)

    fun onHorizontalScrollEvent(
        direction: ScrollDirection,
        visibleItemsData: VisibleModuleItemsData
    )
}
