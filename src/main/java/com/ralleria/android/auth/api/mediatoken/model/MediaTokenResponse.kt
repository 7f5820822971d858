package com.ralleria.android.auth.api.mediatoken.model

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod

/**
 * The token the player hands on, and the access method that allowed it.
 */
data class MediaTokenResponse(
    val mediaToken: String,
    val authorizedAccessMethod: ContentAccessMethod
)
