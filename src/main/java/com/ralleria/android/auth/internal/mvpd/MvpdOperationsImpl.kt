/*
 * Implements the MVPD operations API as a thin facade in which each method forwards its arguments
 * unchanged to one injected collaborator, covering web login client creation, SSO login from an
 * intent, provider lists, provider details and activation codes. It holds no state beyond those
 * dependencies, so its calls need no particular order and each result comes straight from its
 * delegate.
 */
package com.ralleria.android.auth.internal.mvpd

import android.content.Intent
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.accessstatus.model.MvpdDetailsEntity
import com.ralleria.android.auth.api.activationcode.model.ActivationCodeStatusEntity
import com.ralleria.android.auth.api.activationcode.model.ActivationDataEntity
import com.ralleria.android.auth.api.coroutines.MvpdOperations
import com.ralleria.android.auth.api.mvpd.client.coroutines.MvpdWebLoginClient
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.ralleria.android.auth.api.mvpdsso.model.MvpdSsoLoginState
import com.ralleria.android.auth.internal.activationcode.model.ActivationDataInputEntity
import com.ralleria.android.auth.internal.activationcode.repository.ActivationCodeRepository
import com.ralleria.android.auth.internal.initialization.boundary.MvpdWebLoginClientFactory
import com.ralleria.android.auth.internal.mvpd.repository.MvpdDetailsResultRepository
import com.ralleria.android.auth.internal.mvpd.repository.ProvidersListForMvpdScreenRepository
import com.ralleria.android.auth.internal.mvpdsso.MvpdSsoLoginService
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow

internal class MvpdOperationsImpl @Inject constructor(
    private val mvpdWebLoginClientFactory: MvpdWebLoginClientFactory,
    private val mvpdSsoLoginService: MvpdSsoLoginService,
    @Named("TopMvpds")
    private val topMvpdsRepository: ProvidersListForMvpdScreenRepository,
    @Named("AllMvpds")
    private val allMvpdsRepository: ProvidersListForMvpdScreenRepository,
    private val mvpdDetailsRepository: MvpdDetailsResultRepository,
    private val activationCodeRepository: ActivationCodeRepository
) : MvpdOperations {

    /**
     * A new client comes from the factory on every call, and nothing is cached here.
     */
    override fun createWebLoginClient(): MvpdWebLoginClient = mvpdWebLoginClientFactory.create()

    override fun loginWithMvpdIntent(intent: Intent): Flow<MvpdSsoLoginState> =
        mvpdSsoLoginService.loginWithMvpdIntent(
            intent
        )

    /**
     * A null limit is passed through as is, and how it is applied is left to the top-MVPDs
     * repository.
     */
    override suspend fun getTopMvpds(logoSchema: LogoSchema, limit: Int?): ProvidersListEntity =
        topMvpdsRepository.getProvidersList(logoSchema, limit)

    /**
     * Calls the one-argument form of getProvidersList, so no limit is passed for the full list.
     */
    override suspend fun getAllMvpds(logoSchema: LogoSchema): ProvidersListEntity =
        allMvpdsRepository.getProvidersList(logoSchema)

    override suspend fun getMvpdDetails(mvpdCode: String, logoSchema: LogoSchema): MvpdDetailsEntity =
        mvpdDetailsRepository.getDetails(mvpdCode, logoSchema)

    /**
     * Either argument may be null, and both reach the activation code repository unchanged.
     */
    override suspend fun getActivationData(
        entryPoint: ActivationDataInputEntity.SecondScreenEntryPoint?,
        mvpdCode: String?
    ): ActivationDataEntity = activationCodeRepository.generateActivationData(entryPoint, mvpdCode)

    override fun observeActivationCodeStatus(
        activationCode: String,
        logoSchema: LogoSchema
    ): Flow<ActivationCodeStatusEntity> =
        activationCodeRepository.getActivationCodeStatusUpdates(activationCode, logoSchema)
}
