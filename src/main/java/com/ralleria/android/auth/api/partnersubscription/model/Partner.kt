/*
 * A subscription partner read from JSON by a Moshi-generated adapter; only code is required.
 */
package com.ralleria.android.auth.api.partnersubscription.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Partner(
    val code: String,
    val displayName: String?,
    val managementUrl: String?,
    val logoUrl: String?
)
