package com.ralleria.android.auth.inapppurchase.api

import com.quadafen.util.OperationResult

import io.reactivex.Single

/**
 * Errors here are the bare NetErrModel, not wrapped in InAppPurchaseErrorModel.
 */
interface ProductIdsOperations<NetErrModel : Any> {
    /**
     * @return OperationResult with product ids for successful operation and with an error model for failed one
     */
    fun getProductIds(): Single<OperationResult<List<String>, NetErrModel>>
}
