/*
 * Fetches the whitelisted SKU ids from the SkuProvider inside IapNetworkResultMapper.mapToResult
 * and returns that mapper's OperationResult of the id list or a NetErrModel.
 */
package com.ralleria.android.auth.inapppurchase.internal.manage

import com.ralleria.android.auth.inapppurchase.api.manage.SkuProvider
import com.ralleria.android.auth.inapppurchase.internal.base.repository.IapNetworkResultMapper
import com.quadafen.util.OperationResult

internal class GetProductsIdsUseCase<NetErrModel>(
    private val repository: SkuProvider,
    private val operationResultMapper: IapNetworkResultMapper<NetErrModel>
) {

    /**
     * The out-projected types let callers read the result but not supply values into it.
     */
    suspend fun execute(): OperationResult<out List<String>, out NetErrModel> {
        return operationResultMapper.mapToResult { repository.getWhitelistedSkuIds() }
    }
}
