/*
 * Subclasses choose which module indexes to report, and execute resolves each one through the data
 * holder, pairing the module with its index and skipping indexes that have no module.
 */
package com.ralleria.android.neutron.commons.reporting.scrollreporting.reportgenerator

import com.ralleria.android.neutron.commons.reporting.scrollreporting.ExtendedModule
import com.ralleria.android.neutron.commons.reporting.scrollreporting.ScrollDataHolder
import com.ralleria.android.neutron.commons.reporting.scrollreporting.moduleFor

internal abstract class ModulesFetchingStrategy(private val scrollDataHolder: ScrollDataHolder) {

    fun execute() = scrollDataHolder.modulesFromRange(obtainModuleIndexes())

    protected abstract fun obtainModuleIndexes(): Iterable<Int>
}

/**
 * Output order follows moduleIndexes; duplicate indexes yield duplicate pairs.
 */
private fun ScrollDataHolder.modulesFromRange(moduleIndexes: Iterable<Int>): List<Pair<ExtendedModule, Int>> =
    moduleIndexes.mapNotNull { index ->
        (moduleFor(index))?.let { module -> module to index }
    }
