package com.ralleria.android.neutron.commons.reporting.scrollreporting

import com.quadafen.playplex.domain.model.BaseModule

data class ExtendedModule(val baseModule: BaseModule) : BaseModule by baseModule {
    // Falls back to the module's own mgid when no tracking mgid was set.
    var mgidForTracking: String = ""
        get() = field.takeIf { it.isNotEmpty() } ?: mgid

    /**
     * Equality and hash use only baseModule, so two wrappers of one module match whatever their
     * mgidForTracking.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is ExtendedModule) { return false }
        if (baseModule != other.baseModule) { return false }
        return true
    }

    override fun hashCode(): Int {
        return baseModule.hashCode()
    }
}
