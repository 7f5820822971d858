/*
 * Adapts the coroutine FreePreviewOperations to the Rx FreePreviewOperations interface, building
 * each Single through rxSingleForAuthSuite around the matching coroutine call. The JvmName names
 * the Java facade class FreePreviewOperationsKt.
 */
@file:JvmName("FreePreviewOperationsKt")

package com.ralleria.android.auth.api

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.freepreview.model.PromoCodeDetails
import com.ralleria.android.auth.internal.base.repository.rxSingleForAuthSuite
import com.ralleria.android.auth.internal.freepreview.model.FreePreviewStartResponseEntity
import com.quadafen.util.OperationResult

import io.reactivex.Single

fun com.ralleria.android.auth.api.coroutines.FreePreviewOperations.toRx(): FreePreviewOperations {
    // Captures the receiver so that the anonymous object's methods call the coroutine
    // implementation; inside the object, this would refer to the adapter itself.
    val ktOps = this
    return object : FreePreviewOperations {
        override fun getPromoCodeDetails(providerUserId: String): Single<OperationResult<PromoCodeDetails, NetworkErrorModel>> {
            return rxSingleForAuthSuite { ktOps.getPromoCodeDetails(providerUserId) }
        }

        override fun startFreePreview(): Single<OperationResult<FreePreviewStartResponseEntity, NetworkErrorModel>> {
            return rxSingleForAuthSuite { ktOps.startFreePreview() }
        }
    }
}
