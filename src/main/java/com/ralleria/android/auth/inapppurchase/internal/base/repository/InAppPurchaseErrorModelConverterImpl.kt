/*
 * Sorts failures into the two kinds an InAppPurchaseErrorModel can hold. Failures the store raised
 * keep their error code, and the plugin's network converter handles all others.
 */
package com.ralleria.android.auth.inapppurchase.internal.base.repository

import com.ralleria.android.auth.inapppurchase.api.ErrorModelConverter
import com.ralleria.android.auth.inapppurchase.api.PurchaseException
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel

/**
 * A PurchaseException is a store error; anything else goes through the network converter.
 */
internal class InAppPurchaseErrorModelConverterImpl<NetErrModel>(
    private val networkErrorModelConverter: ErrorModelConverter<NetErrModel>
) : InAppPurchaseErrorModelConverter<NetErrModel> {
    override fun toErrorModel(error: Throwable): InAppPurchaseErrorModel<NetErrModel> =
        if (error is PurchaseException) {
            // Only the store error code is kept.
            InAppPurchaseErrorModel(error.storeErrorCode)
        } else {
            // Any other throwable reaches the network converter, whether it came from the network
            // or not.
            InAppPurchaseErrorModel(networkErrorModelConverter.toErrorModel(error))
        }
}
