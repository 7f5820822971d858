package com.ralleria.android.neutron.auth.ui.internal.picker

import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.hasPromoOffer

/**
 * True when any of the subscriptions has a free trial or an introductory offer.
 */
internal fun hasPromoOffer(subscriptions: List<NeutronSubscriptionDetailsEntity>): Boolean =
    subscriptions.any { it.hasPromoOffer() }
