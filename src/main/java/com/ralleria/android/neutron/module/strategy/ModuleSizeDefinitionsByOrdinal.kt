/*
 * Builds a lookup from ordinal to size definition over all six standard and four enhanced
 * definitions.
 */
package com.ralleria.android.neutron.module.strategy

/**
 * Map of module size definitions by their ordinal
 */
internal object ModuleSizeDefinitionsByOrdinal : () -> Map<Int, ModuleSizeDefinition> {
    override operator fun invoke(): Map<Int, ModuleSizeDefinition> {
        val defaults = setOf(
            StandardModuleSizeDefinition.S,
            StandardModuleSizeDefinition.M,
            StandardModuleSizeDefinition.L,
            StandardModuleSizeDefinition.XL,
            StandardModuleSizeDefinition.Grid,
            StandardModuleSizeDefinition.SpSingle,
            EnhancedModuleSizeDefinition.STD_2X3,
            EnhancedModuleSizeDefinition.STD_16X9,
            EnhancedModuleSizeDefinition.LRG_2X3,
            EnhancedModuleSizeDefinition.LRG_16X9
        )
        // associateBy keeps the last definition for a repeated ordinal, so each ordinal must stay
        // unique across both families.
        return defaults.associateBy { it.ordinal }
    }
}
