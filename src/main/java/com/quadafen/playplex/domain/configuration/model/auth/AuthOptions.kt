/*
 * Sign-in and purchase settings of the configuration; nested settings default to their own
 * defaults, while each flag left null stays unset.
 */
package com.quadafen.playplex.domain.configuration.model.auth

data class AuthOptions(
    val mvpd: Mvpd = Mvpd(),
    val inAppPurchase: InAppPurchase = InAppPurchase(),
    val isUserAccountEnabled: Boolean? = null,
    val multipleSkuEnabled: Boolean? = null,
    val skippableRoadblock: Boolean? = null,
    val avodTierEnabled: Boolean? = null,
    val marketingOptInEnabled: Boolean? = null,
    val partnerSubscriptionsEnabled: Boolean? = null
)
