package com.ralleria.android.auth.inapppurchase.api.model

/**
 * The store's answer to a subscription change; a successful change carries its purchase token.
 */
data class ChangeRequestResult(
    val result: PurchaseResult,
    val purchaseToken: String?
)
