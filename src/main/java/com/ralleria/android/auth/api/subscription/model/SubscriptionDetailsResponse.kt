/*
 * Describes one subscription as decoded from JSON, covering the store, expiry and start instants,
 * renewal and cancellation flags, payment state and coupon details.
 */
package com.ralleria.android.auth.api.subscription.model

import com.squareup.moshi.JsonClass
import com.ralleria.android.auth.api.base.model.StoreType
import com.ralleria.android.auth.api.subscription.model.coupon.CouponDetails
import org.threeten.bp.Instant

/**
 * The generated adapter accepts null or absent values only for nullable fields; a missing non-null
 * field such as expiresAt or cancelled makes decoding fail.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionDetailsResponse(
    val productId: String,
    val status: SubscriptionDetailsStatus,
    val purchasedFrom: StoreType,
    val expiresAt: Instant,
    val term: String,
    val paymentStatus: SubscriptionDetailsPaymentStatus?,
    val startDate: Instant?,
    val cancelled: Boolean,
    val willAutoRenew: Boolean,
    val inBillingGracePeriod: Boolean?,
    val upcomingPlan: UpcomingPlan?,
    val accessTier: String?,
    val couponDetails: CouponDetails?,
    val pendingCouponDetails: CouponDetails?
)
