package com.ralleria.android.auth.inapppurchase.api.model.register.store

import com.ralleria.android.auth.inapppurchase.api.model.PurchaseErrorResult

/**
 * The store refused the change.
 */
data class ChangePlanPurchaseError(
    val result: PurchaseErrorResult
) : ChangePlanResult()
