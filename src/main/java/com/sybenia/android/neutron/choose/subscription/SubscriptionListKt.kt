package com.sybenia.android.neutron.choose.subscription

import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.hasPromoOffer

/**
 * True when any of the offered subscriptions has a free trial or an introductory offer.
 */
internal fun List<NeutronSubscriptionDetailsEntity>.hasPromoOffer(): Boolean = any { it.hasPromoOffer() }
