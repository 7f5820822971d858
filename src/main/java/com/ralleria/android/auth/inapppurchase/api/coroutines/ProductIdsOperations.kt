/*
 * Fetches product ids, failing with the bare network error type.
 */
package com.ralleria.android.auth.inapppurchase.api.coroutines

import com.quadafen.util.OperationResult

interface ProductIdsOperations<NetErrModel> {

    suspend fun getProductIds(): OperationResult<List<String>, NetErrModel>

}
