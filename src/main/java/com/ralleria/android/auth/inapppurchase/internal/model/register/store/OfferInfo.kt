/*
 * Groups a PriceInfo with a period string and a cycle count.
 */
package com.ralleria.android.auth.inapppurchase.internal.model.register.store

internal data class OfferInfo(val price: PriceInfo, val period: String, val cycles: Int)
