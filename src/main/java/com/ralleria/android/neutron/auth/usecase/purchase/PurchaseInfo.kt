/*
 * Pairs the auth check result with subscription details; the details may be null, so readers must
 * handle that case.
 */
package com.ralleria.android.neutron.auth.usecase.purchase

import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity

data class PurchaseInfo(
        val authCheckInfo: AuthCheckInfo,
        val subscriptionDetails: NeutronSubscriptionDetailsEntity?
)
