/*
 * Immutable plan details; only accessTier may be null, while the other three properties are
 * required when read from JSON.
 */
package com.ralleria.android.auth.api.subscription.model

import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class UpcomingPlan(
    val productId: String,
    val term: String,
    val accessTier: String?,
    val startsAt: Instant
)
