package com.quadafen.playplex.domain.configuration.model

/**
 * Texts of the subscription screens, for users eligible or not for a promotional offer.
 */
data class PurchaseDescriptions(
    val subheaderEligible: String? = null,
    val headerEligible: String? = null,
    val legalEligible: String? = null,
    val headerNotEligible: String? = null,
    val subheaderNotEligible: String? = null,
    val legalNotEligible: String? = null
)
