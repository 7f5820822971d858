/*
 * Rx form of the free preview calls; each Single carries an OperationResult with either the value
 * or a NetworkErrorModel.
 */
package com.ralleria.android.auth.api

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.freepreview.model.PromoCodeDetails
import com.ralleria.android.auth.internal.freepreview.model.FreePreviewStartResponseEntity
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface FreePreviewOperations {
    /**
     * Here providerUserId is non-null, unlike in the coroutine form.
     */
    fun getPromoCodeDetails(providerUserId: String): Single<OperationResult<PromoCodeDetails, NetworkErrorModel>>

    fun startFreePreview(): Single<OperationResult<FreePreviewStartResponseEntity, NetworkErrorModel>>
}
