/*
 * Coupon duration kinds; @Json maps each lowercase JSON string to its constant.
 */
package com.ralleria.android.auth.api.subscription.model.coupon

import com.squareup.moshi.Json

enum class CouponDuration {
  @Json(name = "once") ONCE,
  @Json(name = "repeating") REPEATING,
  @Json(name = "forever") FOREVER
}
