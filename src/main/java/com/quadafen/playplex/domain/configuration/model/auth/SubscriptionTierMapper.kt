package com.quadafen.playplex.domain.configuration.model.auth

import java.util.Locale

object SubscriptionTierMapper {

    /**
     * Reads a tier name in any case; null or an unknown name gives null.
     */
    fun map(tier: String?): SubscriptionTier? =
        SubscriptionTier.values().firstOrNull { it.name == tier?.uppercase(Locale.ROOT) }
}
