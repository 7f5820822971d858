/*
 * Collects reporting values keyed by ReportingNames, plus free-form string parameters, for
 * BentoController to turn into one report. Every put returns this, so calls can be chained.
 */
package com.quadafen.playplex.reporting.bento

import com.quadafen.playplex.reporting.bento.constants.ReportingNames
import com.quadafen.playplex.reporting.bento.constants.ReportingValueHolder
import timber.log.Timber

data class ReportMap(
    private val contextData: MutableMap<ReportingNames, String?>
) {
    /**
     * Because it is declared in the body, it is left out of the data class equals, hashCode and
     * toString, and copy() starts it empty.
     */
    val additionalParameters = mutableMapOf<String, String>()

    constructor(initialInfo: List<Pair<ReportingNames, String?>>) : this(initialInfo.toMap().toMutableMap())

    /**
     * Returns the backing map itself, so later puts show through it.
     */
    fun toMap(): Map<ReportingNames, String?> = contextData

    fun put(key: ReportingNames, value: String?): ReportMap {
        // A null value is stored as an empty string. Putting the same key again overwrites the old
        // value and logs an error with both values.
        val oldValue = contextData.put(key, value.orEmpty())
        if (oldValue != null) Timber.e("The property [$key] is already assigned. Old value: ${oldValue}. New value: $value")
        return this
    }

    fun putAdditionalParameters(params: Map<String, String>): ReportMap = apply {
        additionalParameters.putAll(params)
    }

    fun putFromBoolean(
        key: ReportingNames,
        value: Boolean,
        valueMapper: (Boolean) -> String = { if (it) "Y" else "N" }
    ): ReportMap = this.put(key, valueMapper(value))

    fun put(key: ReportingNames, valueHolder: ReportingValueHolder?): ReportMap = this.put(key, valueHolder?.reportingValue)

    fun get(key: ReportingNames) = contextData[key]
}
