/*
 * Groups a tier's header with the subscriptions listed under that tier.
 */
package com.sybenia.android.neutron.choose.subscription

import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity

data class TierData(
    val tierHeader: TierHeader,
    val skus: List<NeutronSubscriptionDetailsEntity>
)
