package com.ralleria.android.auth.account.ralleria.api.model

import com.squareup.moshi.Json

enum class ParentalPinStatus {
    @Json(name = "notSet")
    NOT_SET,

    @Json(name = "active")
    ACTIVE,

    /**
     * Too many wrong tries; the PIN has to be reset.
     */
    @Json(name = "locked")
    LOCKED
}
