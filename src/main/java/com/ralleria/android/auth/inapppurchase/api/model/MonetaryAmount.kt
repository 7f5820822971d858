/*
 * Stores a price as a currency code plus a BigDecimal value and rejects malformed codes when the
 * object is built. createOf copies both fields from a PriceWithCurrency.
 */
package com.ralleria.android.auth.inapppurchase.api.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class MonetaryAmount(val currency: String, val value: BigDecimal) : Parcelable {

    /**
     * require throws IllegalArgumentException, so "EU" or "E1R" fail. isLetter also accepts
     * lowercase and non-Latin letters, so only the shape of the code is checked.
     */
    init {
        // ISO 4217 alphabetic codes are exactly three letters
        require(currency.length == 3 && currency.all { it.isLetter() }) {
            "The given currency '${currency}' doesn't represent valid ISO 4217 currency alphabetic code"
        }
    }

    companion object {
        fun createOf(priceWithCurrency: PriceWithCurrency) = MonetaryAmount(
            priceWithCurrency.currencyCode,
            priceWithCurrency.value
        )
    }
}
