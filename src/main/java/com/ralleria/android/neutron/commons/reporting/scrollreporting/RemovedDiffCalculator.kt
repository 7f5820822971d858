/*
 * Finds modules that are in the old list but not the new one, each paired with its index in the
 * old list.
 */
package com.ralleria.android.neutron.commons.reporting.scrollreporting

import com.quadafen.playplex.domain.model.BaseModule
import javax.inject.Inject

internal class RemovedDiffCalculator @Inject constructor() {

    fun execute(oldModules: List<BaseModule>, newModules: List<BaseModule>): List<Pair<BaseModule, Int>> {
        if (oldModules.nullForEmpty() == null) return emptyList()

        // Matching uses equality through a hash set. For example, old [A,B,C] and new [A,C] give
        // [(B,1)]. Old [A,B,B] and new [A] give [(B,1),(B,1)], because indexOf returns the first
        // index.
        return (oldModules - newModules.toHashSet()).nullForEmpty()?.let { removedModules ->
            removedModules.map { removedModule ->
                removedModule to oldModules.indexOf(removedModule)
            }
        } ?: emptyList()
    }
}
