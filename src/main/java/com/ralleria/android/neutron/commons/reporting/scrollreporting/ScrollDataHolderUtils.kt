/*
 * Extension helpers that keep a ScrollDataHolder's per-module maps keyed by module mgid. Lookups
 * by index go through moduleFor, so an out-of-range index yields null. The visible-item helpers
 * record which item indexes were on screen before a scroll and after it.
 */
package com.ralleria.android.neutron.commons.reporting.scrollreporting

import com.ralleria.android.neutron.modulesapi.reporting.VisibleModuleItemsData
import com.quadafen.playplex.domain.model.BaseModule
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import timber.log.Timber

fun ScrollDataHolder.initModules(modules: List<ExtendedModule>) {
    // The module list is replaced, but modulesItems is not cleared, so entries for earlier modules
    // stay.
    this.modules.clear()
    this.modules += modules

    initializeModuleItems(modules)
}

fun ScrollDataHolder.moduleFor(index: Int): ExtendedModule? = modules.getOrNull(index)

fun ScrollDataHolder.moduleIdFor(moduleIndex: Int): String? {
    val module = moduleFor(moduleIndex)
    return module?.mgid
}

fun ScrollDataHolder.moduleItemsFor(moduleIndex: Int): List<UniversalItem>? {
    val module = moduleFor(moduleIndex)
    return modulesItems[module?.mgid]
}

fun ScrollDataHolder.visibleModuleItemsIndexRangeFor(module: BaseModule?): IntRange = rangeOfVisibleModuleItems[module?.mgid] ?: run {
    Timber.e("No visible items range found for module ${module?.title} with id: ${module?.mgid?.shortVersion()} ")
    IntRange.EMPTY
}

fun ScrollDataHolder.storeVisibleItemsBeforeScrollingStarted(visibleModuleItems: VisibleModuleItemsData) {
    // Only the first non-empty set is kept; later calls leave it alone until
    // updateVisibleItemsForNextScrolling overwrites it.
    itemsOfModulesVisibleBeforeScrollingStarted[visibleModuleItems.parentModule.mgid]
        ?.takeIf { it.isNotEmpty() } ?: run {
        itemsOfModulesVisibleBeforeScrollingStarted[visibleModuleItems.parentModule.mgid] = visibleModuleItems.range.toSet()
    }
}

fun ScrollDataHolder.updateVisibleItemsForNextScrolling(visibleModuleItems: VisibleModuleItemsData) {
    val ( parentModule, range ) = visibleModuleItems

    rangeOfVisibleModuleItems[parentModule.mgid] = range
    itemsOfModulesVisibleBeforeScrollingStarted[parentModule.mgid] = range.toSet()
}

/**
 * Because of getOrPut, an unknown id gets an empty set stored, so this read also writes to the
 * map.
 */
fun ScrollDataHolder.getVisibleItemsBeforeScrollStarted(moduleId: String): Set<Int> =
    itemsOfModulesVisibleBeforeScrollingStarted.getOrPut(moduleId) { mutableSetOf() }

private fun ScrollDataHolder.initializeModuleItems(modules: List<BaseModule>) {
    modules.forEach { modulesItems.putIfUninitialized(it.mgid, emptyList()) }
}

/**
 * Returns the text after the last "-", or the whole string when there is none.
 */
fun String.shortVersion() = substringAfterLast("-")

/**
 * Returns the existing value, or null after inserting initValue, because put returns the previous
 * mapping.
 */
fun <K, V> MutableMap<K, V>.putIfUninitialized(key: K, initValue: V): V? =
    get(key) ?: put(key, initValue)
