/*
 * Describes the sign-in and purchase options: the mvpd settings, the in-app purchase products and
 * promotions, and feature flags. Each of these may be absent.
 */
package com.zalravio.android.neutron.datasource.remote.model

data class AuthOptionsAPI(
    val mvpd: MvpdAPI? = null,
    val inAppPurchase: InAppPurchaseAPI? = null,
    val userAccountEnabled: Boolean? = null,
    val multipleSkuEnabled: Boolean? = null,
    val skippableRoadblock: Boolean? = null,
    val avodTierEnabled: Boolean? = null,
    val marketingOptInEnabled: Boolean? = null,
    val partnerSubscriptionsEnabled: Boolean? = null,
    val displayLocksEnabled: Boolean? = null,
    val canSkipSubscriptionScreen: Boolean? = null,
    val userProfilesEnabled: Boolean? = null,
    val signInToWatchEnabled: Boolean? = null
) {
    /**
     * Returns userAccountEnabled unchanged, so null still means the flag was absent rather than
     * false.
     */
    fun isUserAccountEnabled(): Boolean? = userAccountEnabled

    data class MvpdAPI(
        val enabled: Boolean? = null,
        val topMvpdProvidersLimit: Int? = null
    )

    /**
     * defaultProductId is a plain string; nothing here checks that it matches the id of any entry
     * in products.
     */
    data class InAppPurchaseAPI(
        val enabled: Boolean? = null,
        val promotions: List<InAppPurchaseProductAPI>? = null,
        val products: List<InAppPurchaseProductAPI>? = null,
        val defaultProductId: String? = null
    )

    /**
     * Holds one product's button texts and both discount texts, one for each eligibility case,
     * along with its SubscriptionTierAPI.
     */
    data class InAppPurchaseProductAPI(
        val id: String? = null,
        val buttonStyle: String? = null,
        val buttonText: String? = null,
        val limitedOfferText: String? = null,
        val discountTextEligible: String? = null,
        val discountTextNotEligible: String? = null,
        val subscriptionTier: SubscriptionTierAPI? = null
    )
}
