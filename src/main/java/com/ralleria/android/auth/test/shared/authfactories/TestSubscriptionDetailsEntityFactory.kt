/*
 * Builds SubscriptionDetailsEntity fixtures from public constants, so tests can compare fields
 * against ID, TITLE, DESCRIPTION and PRICE.
 */
package com.ralleria.android.auth.test.shared.authfactories

import com.ralleria.android.auth.inapppurchase.api.model.MonetaryAmount
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionDetailsEntity

import java.math.BigDecimal

import org.threeten.bp.Period

object TestSubscriptionDetailsEntityFactory {
    const val ID = "sku"
    const val TITLE = "title"
    const val DESCRIPTION = "description"

    /**
     * A price of 1.23 in GBP, held as a BigDecimal so the amount is exact.
     */
    val PRICE = MonetaryAmount("GBP", BigDecimal("1.23"))

    /**
     * Defaults to a three-month subscription with no free trial; subscriptionOffers is always null
     * and cannot be set here.
     */
    fun create(
        id: String = ID,
        title: String = TITLE,
        description: String = DESCRIPTION,
        price: MonetaryAmount = PRICE,
        subscriptionPeriod: Period? = Period.ofMonths(3),
        freeTrialPeriod: Period? = null
    ) = SubscriptionDetailsEntity(
        id = id,
        title = title,
        description = description,
        price = price,
        subscriptionPeriod = subscriptionPeriod,
        freeTrialPeriod = freeTrialPeriod,
        subscriptionOffers = null
    )
}
