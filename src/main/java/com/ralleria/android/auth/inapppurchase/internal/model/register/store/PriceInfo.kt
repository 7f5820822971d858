/*
 * Pairs a price value with its currency, both kept as strings.
 */
package com.ralleria.android.auth.inapppurchase.internal.model.register.store

internal data class PriceInfo(val value: String, val currency: String)
