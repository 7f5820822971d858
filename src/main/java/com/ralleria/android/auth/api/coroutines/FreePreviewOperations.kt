/*
 * Coroutine form of the free preview calls; here getPromoCodeDetails also accepts a null
 * providerUserId.
 */
package com.ralleria.android.auth.api.coroutines

import com.ralleria.android.auth.api.freepreview.model.PromoCodeDetails
import com.ralleria.android.auth.internal.freepreview.model.FreePreviewStartResponseEntity

interface FreePreviewOperations {
    suspend fun getPromoCodeDetails(providerUserId: String?): PromoCodeDetails

    suspend fun startFreePreview(): FreePreviewStartResponseEntity
}
