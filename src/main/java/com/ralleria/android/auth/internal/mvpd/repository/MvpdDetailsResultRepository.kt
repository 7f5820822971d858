/*
 * Fetches an MVPD's details for one logo schema from the provider details repository, running the
 * request inside the result mapper's mapException block.
 */
package com.ralleria.android.auth.internal.mvpd.repository

import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.accessstatus.model.MvpdDetailsEntity
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper

import javax.inject.Inject

internal class MvpdDetailsResultRepository @Inject constructor(
    private val providerDetailsRepository: ProviderDetailsRepository,
    private val resultMapper: NetworkResultMapper
) {
    suspend fun getDetails(mvpdCode: String, logoSchema: LogoSchema): MvpdDetailsEntity {
        // Failures of this request go through mapException's handling rather than straight to the
        // caller.
        return resultMapper.mapException {
            providerDetailsRepository.getDetails(mvpdCode, logoSchema)
        }
    }
}
