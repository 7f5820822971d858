package com.ralleria.android.auth.inapppurchase.api.model

/**
 * Purchase cancelled by user
 */
object PurchaseCancelResult : PurchaseResult()
