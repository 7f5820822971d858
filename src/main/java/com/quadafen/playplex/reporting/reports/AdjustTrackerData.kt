/*
 * Groups four optional attribution fields, each defaulting to null when left out.
 */
package com.quadafen.playplex.reporting.reports

data class AdjustTrackerData(
    val creative: String? = null,
    val campaign: String? = null,
    val network: String? = null,
    val adgroup: String? = null
)
