/*
 * Details that hold the cobranding of an MVPD.
 */
package com.ralleria.android.auth.api.accessstatus.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MvpdDetailsEntity(
    val cobranding: Cobranding
)
