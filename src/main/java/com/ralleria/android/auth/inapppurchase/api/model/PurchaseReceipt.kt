package com.ralleria.android.auth.inapppurchase.api.model

/**
 * The subscriptions the store says this user bought.
 */
sealed class PurchaseReceipt {
    abstract val purchases: List<PurchasedProduct>
}

/**
 * One bought subscription; the token proves the purchase to the back end.
 */
data class PurchasedProduct(
    val productId: String,
    val purchaseToken: String
)
