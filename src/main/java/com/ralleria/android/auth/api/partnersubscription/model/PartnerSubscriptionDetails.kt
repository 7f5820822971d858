package com.ralleria.android.auth.api.partnersubscription.model

import com.squareup.moshi.JsonClass

/**
 * A subscription bought from a partner rather than through this app.
 */
@JsonClass(generateAdapter = true)
data class PartnerSubscriptionDetails(
    val id: String,
    val productCode: String,
    val accessTier: String?,
    val partner: Partner?
)
