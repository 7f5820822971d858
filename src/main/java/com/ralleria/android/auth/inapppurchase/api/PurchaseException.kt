package com.ralleria.android.auth.inapppurchase.api

import com.ralleria.android.auth.inapppurchase.api.model.StoreErrorCode

/**
 * The app store refused or failed a request.
 */
class PurchaseException(
    val storeErrorCode: StoreErrorCode,
    message: String? = storeErrorCode.errorName
) : Exception(message)
