/*
 * Holds the closing credits time; its fields default to false, zero and null.
 */
package com.zalravio.android.neutron.datasource.remote.model.universalitem

data class ClosingCreditsTimeDurationAPI(
    val isCalculated: Boolean = false,
    val milliseconds: Long = 0,
    val timecode: String? = null
)
