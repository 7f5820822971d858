package com.ralleria.android.auth.inapppurchase.api.model

/**
 * How a purchase request to the store ended.
 */
sealed class PurchaseResult
