/*
 * A failed store request, carrying the exception with the store's error code.
 */
package com.ralleria.android.auth.inapppurchase.api.model

import com.ralleria.android.auth.inapppurchase.api.PurchaseException

data class PurchaseErrorResult(
    val exception: PurchaseException
) : PurchaseResult()
