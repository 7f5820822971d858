/*
 * Enumerates subscription payment states; Moshi reads and writes each by its @Json name.
 */
package com.ralleria.android.auth.api.subscription.model

import com.squareup.moshi.Json

enum class SubscriptionDetailsPaymentStatus {
    @Json(name = "freeTrial")
    FREE_TRIAL,

    @Json(name = "paid")
    PAID,

    @Json(name = "onHold")
    ON_HOLD
}
