/*
 * Supplies the provider list for the MVPD screen by calling the providers list endpoint with a
 * list type fixed at injection. Screen code passes only the logo schema and an optional limit, and
 * the request runs inside the result mapper's mapException block.
 */
package com.ralleria.android.auth.internal.mvpd.repository

import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.mvpd.model.MvpdEntity
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.ralleria.android.auth.internal.mvpd.repository.common.ProvidersListForScreenRepository

import javax.inject.Inject

internal class ProvidersListForMvpdScreenRepository @Inject constructor(
    private val listType: ProvidersListRepository.MvpdsListType,
    private val providersListRepository: ProvidersListRepository,
    private val resultMapper: NetworkResultMapper
) : ProvidersListForScreenRepository<MvpdEntity, ProvidersListEntity> {

    override suspend fun getProvidersList(logoSchema: LogoSchema, limit: Int?): ProvidersListEntity {
        return resultMapper.mapException {
            // Retrofit leaves out a null @Query value, so a null limit sends no topProvidersLimit
            // parameter.
            providersListRepository.getMvpds(
                type = listType,
                logoSchema = logoSchema,
                limit = limit
            )
        }
    }
}
