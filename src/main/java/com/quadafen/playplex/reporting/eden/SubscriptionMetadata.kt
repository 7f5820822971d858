/*
 * Holds a subscription plan ID as Metadata; only planId is required, and the intro-offer fields
 * default to false or null.
 */
package com.quadafen.playplex.reporting.eden

data class SubscriptionMetadata(
    val planId: String,
    val introOffer: Boolean = false,
    val durationOfIntroOffer: String? = null,
    val introOfferPrice: String? = null,
    val introOfferCurrencyCode: String? = null,
) : Metadata
