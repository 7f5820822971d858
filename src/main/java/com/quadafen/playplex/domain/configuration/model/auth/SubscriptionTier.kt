/*
 * The two subscription tiers; SubscriptionTierMapper reads them from names in any case.
 */
package com.quadafen.playplex.domain.configuration.model.auth

enum class SubscriptionTier {
    ESSENTIAL,
    PREMIUM
}
