/*
 * Implements the coroutine FreePreviewOperations API. Starting a free preview sends this device's
 * id to StartFreePreviewService through NetworkResultMapper.mapException, while promo code lookups
 * go straight to FreePreviewDetailsRepository. The two calls share no state and need no particular
 * order.
 */
package com.ralleria.android.auth.internal.freepreview

import com.ralleria.android.auth.api.coroutines.FreePreviewOperations
import com.ralleria.android.auth.api.freepreview.model.PromoCodeDetails
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.ralleria.android.auth.internal.freepreview.boundary.StartFreePreviewService
import com.ralleria.android.auth.internal.freepreview.model.FreePreviewStartResponseEntity
import com.ralleria.android.auth.internal.freepreview.repository.DeviceIdRepository
import com.ralleria.android.auth.internal.freepreview.repository.FreePreviewDetailsRepository

import javax.inject.Inject

internal class FreePreviewOperationsImpl @Inject constructor(
    private val freePreviewDetailsRepository: FreePreviewDetailsRepository,
    private val startFreePreviewService: StartFreePreviewService,
    private val deviceIdRepository: DeviceIdRepository,
    private val networkResultMapper: NetworkResultMapper
) : FreePreviewOperations {

    override suspend fun startFreePreview(): FreePreviewStartResponseEntity {
        return networkResultMapper.mapException {
            // deviceId is read afresh each time startFreePreview runs.
            startFreePreviewService.startFreePreview(deviceIdRepository.deviceId)
        }
    }

    override suspend fun getPromoCodeDetails(providerUserId: String?): PromoCodeDetails {
        // This call is not wrapped in mapException, so any exception from the repository reaches
        // the caller as thrown. providerUserId is passed on unchanged, including null.
        return freePreviewDetailsRepository.getPromoCodeDetails(providerUserId)
    }
}
