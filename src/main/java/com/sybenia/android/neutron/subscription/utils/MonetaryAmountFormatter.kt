/*
 * Formats a monetary amount as a currency string for a given locale.
 */
package com.sybenia.android.neutron.subscription.utils

import com.ralleria.android.auth.inapppurchase.api.model.MonetaryAmount
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import javax.inject.Inject

class MonetaryAmountFormatter(private val locale: Locale) {
    /**
     * The injected constructor uses the device's default locale.
     */
    @Inject
    constructor() : this(Locale.getDefault())

    /**
     * A null amount yields an empty string.
     */
    fun formatMonetaryAmount(monetaryAmount: MonetaryAmount?): String =
        monetaryAmount?.let {
            val formatter = NumberFormat.getCurrencyInstance(locale)
            formatter.currency = Currency.getInstance(it.currency)
            formatter.format(it.value)
        } ?: ""
}
