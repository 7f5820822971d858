package com.ralleria.android.auth.api.accessstatus.model

import com.squareup.moshi.JsonClass

/**
 * The provider's brand as shown next to content it gives access to.
 */
@JsonClass(generateAdapter = true)
data class Cobranding(
    val name: String,
    val logoUrl: String?,
    val partnerUrl: String?
)
