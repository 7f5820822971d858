/*
 * Builds a ManageableSubscriptionsInfo that pairs the store client's store type with the product
 * id of each purchased subscription. The store calls run inside operationResultMapper.mapToResult,
 * and execute returns that mapper's OperationResult, whose error side is InAppPurchaseErrorModel.
 */
package com.ralleria.android.auth.inapppurchase.internal.manage

import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.ManageableSubscriptionsInfo
import com.ralleria.android.auth.inapppurchase.internal.base.repository.OperationResultMapper
import com.quadafen.util.OperationResult

internal class GetManageableProductsIdsUseCase<NetErrModel>(
    private val storeClient: StoreClient,
    private val operationResultMapper: OperationResultMapper<InAppPurchaseErrorModel<NetErrModel>>
) {

    suspend fun execute(): OperationResult<ManageableSubscriptionsInfo, InAppPurchaseErrorModel<NetErrModel>> {
        return operationResultMapper.mapToResult {
            // Ids keep the order of the purchases list, and duplicates are not removed.
            val ids = storeClient.getPurchasedSubscriptions().purchases.map { it.productId }

            return@mapToResult ManageableSubscriptionsInfo(storeClient.storeType, ids)
        }
    }
}
