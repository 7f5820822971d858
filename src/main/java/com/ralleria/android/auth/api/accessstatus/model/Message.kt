package com.ralleria.android.auth.api.accessstatus.model

import com.squareup.moshi.JsonClass

/**
 * A message for the user that the access status points to.
 */
@JsonClass(generateAdapter = true)
data class Message(
    val id: String,
    val contentUrl: String
)
