/*
 * A store request that succeeded, carrying the receipt of what was bought.
 */
package com.ralleria.android.auth.inapppurchase.api.model

data class PurchaseSuccessResult(
    val purchases: PurchaseReceipt
) : PurchaseResult()
