package com.quadafen.playplex.domain.config

/**
 * The user's subscription tier, or null when there is none to send.
 */
fun interface SubscriptionTierProvider {
    fun getSubscriptionTier(): String?
}
