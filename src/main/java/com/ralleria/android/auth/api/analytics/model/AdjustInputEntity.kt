/*
 * Pairs the adid and gpsAdid strings; neither may be null.
 */
package com.ralleria.android.auth.api.analytics.model

data class AdjustInputEntity(
    val adid: String,
    val gpsAdid: String
)
