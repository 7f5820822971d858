package com.ralleria.android.auth.inapppurchase.api.model

import java.math.BigDecimal

/**
 * A price as the store gives it.
 */
data class PriceWithCurrency(
    val value: BigDecimal,
    val currencyCode: String
)
