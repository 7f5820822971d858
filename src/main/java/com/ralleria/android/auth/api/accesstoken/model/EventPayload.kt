package com.ralleria.android.auth.api.accesstoken.model

import com.squareup.moshi.JsonClass

/**
 * Data that comes with a user event.
 */
sealed class EventPayload {
    @JsonClass(generateAdapter = true)
    data class ProfileNotificationPayload(
        val profileId: String
    ) : EventPayload()
}
