/*
 * Declares how activation data is requested and how a code's sign-in status changes are observed.
 * Status changes arrive as a Flow of status entities rather than as a single result.
 */
package com.ralleria.android.auth.internal.activationcode.repository

import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.activationcode.model.ActivationCodeStatusEntity
import com.ralleria.android.auth.api.activationcode.model.ActivationDataEntity
import com.ralleria.android.auth.internal.activationcode.model.ActivationDataInputEntity
import kotlinx.coroutines.flow.Flow

interface ActivationCodeRepository {
    /**
     * Both inputs are nullable; this is a suspend function, so it must be called from a coroutine.
     */
    suspend fun generateActivationData(
        entryPoint: ActivationDataInputEntity.SecondScreenEntryPoint?,
        mvpdCode: String?
    ): ActivationDataEntity

    fun getActivationCodeStatusUpdates(activationCode: String, logoSchema: LogoSchema): Flow<ActivationCodeStatusEntity>
}
