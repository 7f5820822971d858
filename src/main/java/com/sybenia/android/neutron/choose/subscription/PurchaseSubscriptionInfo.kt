/*
 * Bundles an auth check result with whether the purchased subscription had an intro offer.
 */
package com.sybenia.android.neutron.choose.subscription

import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo

data class PurchaseSubscriptionInfo(
    val info: AuthCheckInfo,
    val hasIntroOffer: Boolean
)
