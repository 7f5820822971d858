/*
 * Derives the offer state of a subscription entity and picks which configured discount text to
 * show.
 */
@file:JvmName("NeutronSubscriptionDetailsEntityKt")

package com.ralleria.android.neutron.modulesapi.auth.usecase.purchase

import org.threeten.bp.Period

/**
 * An explicit zero-length trial counts as no trial, the same as null.
 */
fun NeutronSubscriptionDetailsEntity.hasFreeTrialOffer(): Boolean {
    return freeTrialPeriod != null && freeTrialPeriod != Period.ZERO
}

fun NeutronSubscriptionDetailsEntity.hasIntroOffer(): Boolean = introductoryOffer != null

fun NeutronSubscriptionDetailsEntity.hasPromoOffer(): Boolean = hasFreeTrialOffer() || hasIntroOffer()

fun NeutronSubscriptionDetailsEntity.discountText(): String? =
    if (hasPromoOffer()) discountTextEligible else discountTextNotEligible
