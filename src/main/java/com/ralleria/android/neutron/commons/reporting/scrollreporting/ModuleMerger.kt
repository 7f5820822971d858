/*
 * Builds the module list used for scroll tracking from a fresh list of modules. A templeton module
 * takes the mgid of an old module with the same data source, so it keeps its earlier identity. Its
 * own new mgid is kept in mgidForTracking. All other modules are wrapped unchanged.
 */
package com.ralleria.android.neutron.commons.reporting.scrollreporting

import com.quadafen.playplex.domain.model.BaseModule
import com.quadafen.playplex.domain.model.Module
import javax.inject.Inject

internal class ModuleMerger @Inject constructor() {

    fun merge(oldModules: List<BaseModule>, newModules: List<Module>): List<ExtendedModule> {
        // The output has the same order and size as newModules; oldModules only supply ids.
        return newModules.map { newModule ->
            if (newModule.isTempletonModule()) {
                createModuleHoldingNewIdOnlyForTracking(oldModules, newModule)
            } else {
                ExtendedModule(newModule)
            }
        }
    }

    private fun createModuleHoldingNewIdOnlyForTracking(oldModules: List<BaseModule>, newModule: Module) =
            ExtendedModule(
                    newModule.copy(mgid = findOldIdFor(oldModules, newModule))
            ).apply {
                mgidForTracking = newModule.mgid
            }

    // Reuses the mgid of an old module with the same data source, falling back to the new module's own mgid
    private fun findOldIdFor(oldModules: List<BaseModule>, newModule: BaseModule): String {
        // If several old modules share the data source, the first one in the list wins.
        val theSameModule = oldModules.firstOrNull { newModule.isTheSameAs(it) }
        return theSameModule?.mgid ?: newModule.mgid
    }
}
