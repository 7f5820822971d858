/*
 * Starts subscription flows through a StoreClient while holding the Activity only by
 * WeakReference. A new purchase goes through resultMapper, so a failure thrown by the client comes
 * back as an InAppPurchaseErrorModel error. A plan change returns the client's ChangeRequestResult
 * directly without mapping, so anything it throws reaches the caller.
 */
package com.ralleria.android.auth.inapppurchase.internal.buy.gateway

import android.app.Activity

import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.model.ChangeRequestResult
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.ProrationStrategy
import com.ralleria.android.auth.inapppurchase.internal.base.repository.OperationResultMapper
import com.quadafen.util.OperationResult

import java.lang.ref.WeakReference

internal class PurchaseFlowLauncher<NetErrModel>(
    private val resultMapper: OperationResultMapper<InAppPurchaseErrorModel<NetErrModel>>
) {
    suspend fun launchPurchaseFlow(
        activity: WeakReference<Activity>,
        storeClient: StoreClient,
        productId: String
    ): OperationResult<Unit, InAppPurchaseErrorModel<NetErrModel>> {
        // Success carries only Unit. It means the request call returned without throwing, not that
        // a purchase was completed.
        return resultMapper.mapToResult {
            storeClient.requestSubscriptionPurchase(activity, productId)
        }
    }

    suspend fun launchPurchaseChangeFlow(
        activity: WeakReference<Activity>,
        storeClient: StoreClient,
        oldProductId: String,
        newProductId: String,
        prorationStrategy: ProrationStrategy
    ): ChangeRequestResult {
        // prorationStrategy and both product ids are forwarded unchanged. How the old and new
        // products are reconciled is left to the store client.
        return storeClient.requestSubscriptionChange(activity, oldProductId, newProductId, prorationStrategy)
    }
}
