/*
 * Fetches the full MVPD providers list through MvpdOperations, using the logo schema injected
 * under the PickerLogo qualifier. It offers the result both as a coroutine call and as an Rx
 * Single. Both paths make the same getAllMvpds call with the same schema, so they return the same
 * list.
 */
package com.ralleria.android.neutron.auth.usecase.providers

import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.coroutines.MvpdOperations
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.ralleria.android.auth.internal.base.repository.rxSingleForAuthSuite
import com.ralleria.android.neutron.modulesapi.auth.usecase.PickerLogo
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.GetAllMvpdsDetailsUseCase
import com.quadafen.util.OperationResult

import io.reactivex.Single

import javax.inject.Inject

class GetAllMvpdsDetailsUseCaseImpl @Inject constructor(
        private val mvpdOperations: MvpdOperations,
        @PickerLogo private val logoSchema: LogoSchema
) : GetAllMvpdsDetailsUseCase {
    /**
     * The suspend call runs inside rxSingleForAuthSuite, which yields a Single typed as an
     * OperationResult holding either the list or a NetworkErrorModel.
     */
    override fun executeRx(): Single<OperationResult<ProvidersListEntity, NetworkErrorModel>> =
            rxSingleForAuthSuite { mvpdOperations.getAllMvpds(logoSchema) }

    override suspend fun execute(): ProvidersListEntity = mvpdOperations.getAllMvpds(logoSchema)
}
