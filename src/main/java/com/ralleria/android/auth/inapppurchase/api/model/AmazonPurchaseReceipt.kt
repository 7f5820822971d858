package com.ralleria.android.auth.inapppurchase.api.model

/**
 * Amazon's receipts are checked together with the store's user id.
 */
data class AmazonPurchaseReceipt(
    val amazonUserId: String,
    override val purchases: List<PurchasedProduct>
) : PurchaseReceipt()
