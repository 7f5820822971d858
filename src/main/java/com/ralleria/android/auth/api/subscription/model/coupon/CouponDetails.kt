/*
 * Coupon data read from JSON; id, duration and name are required, while the discount and
 * month-count fields may be null.
 */
package com.ralleria.android.auth.api.subscription.model.coupon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponDetails(
        val id: String,
        val amountOff: CouponPriceInfo?,
        val percentOff: String?,
        val duration: CouponDuration,
        val durationInMonths: Int?,
        val name: String
)
