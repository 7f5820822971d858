package com.ralleria.android.auth.api.mediatoken.model

/**
 * Request body of the media token call.
 */
data class MediaTokenInputEntity(
    val deviceGroup: String,
    val content: MediaTokenContent
)
