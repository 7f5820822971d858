/*
 * Fetches subscription details for the given product IDs from a store client supplied per call,
 * converts each raw item into a SubscriptionDetailsEntity, and lets the injected result mapper
 * wrap the outcome as a success or an InAppPurchaseErrorModel error.
 */
package com.ralleria.android.auth.inapppurchase.internal.skudetails.repository

import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionDetailsEntity
import com.ralleria.android.auth.inapppurchase.internal.base.repository.OperationResultMapper
import com.quadafen.util.OperationResult

/**
 * Repository that fetches subscriptions details from the store client
 */
internal class SubscriptionsDetailsRepository<NetErrModel> constructor(private val resultMapper: OperationResultMapper<InAppPurchaseErrorModel<NetErrModel>>) {

    suspend fun getSubscriptionsDetails(storeClient: StoreClient, productIds: List<String>): OperationResult<List<SubscriptionDetailsEntity>, InAppPurchaseErrorModel<NetErrModel>> {
        return resultMapper.mapToResult {
            // Items map one-to-one in the order the store returns them, and an empty reply gives
            // an empty list.
            storeClient.getSubscriptionsDetails(productIds).map {
                SubscriptionDetailsEntity.createOf(it)
            }
        }
    }
}
