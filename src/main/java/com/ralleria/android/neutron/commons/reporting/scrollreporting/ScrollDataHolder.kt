/*
 * Holds mutable scroll-tracking state as public fields, with no logic or synchronization of its
 * own. Callers must keep the fields consistent with each other.
 */
package com.ralleria.android.neutron.commons.reporting.scrollreporting

import com.ralleria.android.neutron.modulesapi.reporting.ScrollDirection
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject
import kotlin.ranges.IntRange

class ScrollDataHolder @Inject constructor() {
    val modules = mutableListOf<ExtendedModule>()
    val modulesItems: MutableMap<String, List<UniversalItem>> = mutableMapOf()

    val rangeOfVisibleModuleItems: MutableMap<String, IntRange> = mutableMapOf()

    // Modules and items that were visible when scrolling started
    val modulesVisibleBeforeScrollingStarted: MutableSet<Int> = mutableSetOf()
    val itemsOfModulesVisibleBeforeScrollingStarted: MutableMap<String, Set<Int>> = mutableMapOf()

    /**
     * These sets are replaced whole, not mutated in place, unlike the collections above.
     */
    var currentScrollVisitedModules = setOf<Int>()
    var currentScrollVisitedItems = setOf<Int>()

    /**
     * Both directions start at NONE and both scrolling flags start false. Nothing in this class
     * resets them.
     */
    var verticalScrollDirection = ScrollDirection.NONE
    var horizontalScrollDirection = ScrollDirection.NONE

    var isVerticalScrolling = false
    var isHorizontalScrolling = false
}
