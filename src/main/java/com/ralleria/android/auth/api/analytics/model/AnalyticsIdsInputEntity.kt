/*
 * Bundles optional analytics identifiers; isEmpty is true only when both are null, so an empty
 * string still counts as present.
 */
package com.ralleria.android.auth.api.analytics.model

data class AnalyticsIdsInputEntity(
        val adobeMarketingCloudId: String?,
        val adjust: AdjustInputEntity?
) {
    fun isEmpty() = (
            adobeMarketingCloudId == null &&
                    adjust == null
            )
}
