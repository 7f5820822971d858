/*
 * Fetches a user's purchased subscriptions from a store client, registers them through
 * StoreReceiptRegistrator and folds every outcome into a SubscriptionsRestorationResult. An empty
 * purchase list yields NothingRestored without any registration. Otherwise the registered
 * BoughtSubDetails becomes Success. Any Throwable from fetching or registering is turned into
 * Error by the error model converter.
 */
package com.ralleria.android.auth.inapppurchase.internal.restore.gateway

import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.client.StoreReceiptRegistrator
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionsRestorationResult
import com.ralleria.android.auth.inapppurchase.internal.base.repository.InAppPurchaseErrorModelConverter

internal class SubscriptionsRestorer<BoughtSubDetails, NetErrModel>(
    private val purchasesRegistrator: StoreReceiptRegistrator<BoughtSubDetails>,
    private val errorModelConverter: InAppPurchaseErrorModelConverter<NetErrModel>
) {
    suspend fun restoreAndRegisterSubscriptions(
        storeClient: StoreClient
    ): SubscriptionsRestorationResult<out BoughtSubDetails, out NetErrModel> {

        return try {
            val receipt = storeClient.getPurchasedSubscriptions()

            // For example, a receipt with zero purchases returns NothingRestored and register is
            // never called, so the store client gets no registered notification either.
            if (receipt.purchases.isEmpty()) {
                SubscriptionsRestorationResult.NothingRestored
            } else {
                val result = purchasesRegistrator.register(storeClient, receipt)
                SubscriptionsRestorationResult.Success(result)
            }
        } catch (error: Throwable) {
            createErrorResult(error)
        }
    }

    /**
     * Wraps the converter's NetErrModel in an Error result, so callers always receive a result
     * value instead of an exception.
     */
    private fun createErrorResult(error: Throwable): SubscriptionsRestorationResult.Error<NetErrModel> {
        val model = errorModelConverter.toErrorModel(error)
        return SubscriptionsRestorationResult.Error(model)
    }
}
