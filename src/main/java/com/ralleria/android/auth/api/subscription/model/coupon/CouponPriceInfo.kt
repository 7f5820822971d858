/*
 * Coupon discount amount and currency, both required and both kept as strings.
 */
package com.ralleria.android.auth.api.subscription.model.coupon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponPriceInfo(val value: String, val currency: String)
