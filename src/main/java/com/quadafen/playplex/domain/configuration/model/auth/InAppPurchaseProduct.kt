package com.quadafen.playplex.domain.configuration.model.auth

/**
 * A store product the subscription screens offer, with the texts shown for it.
 */
data class InAppPurchaseProduct(
    val id: String = "",
    val buttonStyle: ButtonStyle? = null,
    val buttonText: String? = null,
    val limitedOfferText: String? = null,
    val discountTextEligible: String? = null,
    val discountTextNotEligible: String? = null,
    val subscriptionTier: SubscriptionTier? = null
)
