package com.ralleria.android.auth.api.mediatoken.model

/**
 * The item a media token is asked for.
 */
data class MediaTokenContent(
    val mgid: String,
    val title: String?,
    val contentRating: String?
)
