/*
 * A Google Play receipt; it adds nothing to PurchaseReceipt's purchases.
 */
package com.ralleria.android.auth.inapppurchase.api.model

data class GooglePlayPurchaseReceipt(
    override val purchases: List<PurchasedProduct>
) : PurchaseReceipt()
