/*
 * Looks up the details of one MVPD by its code and delegates straight to MvpdOperations. The
 * caller chooses the logo schema on each call, since none is fixed at injection.
 */
package com.ralleria.android.neutron.auth.usecase.providers

import com.ralleria.android.auth.api.MvpdOperations
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.accessstatus.model.MvpdDetailsEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.GetMvpdDetailsUseCase
import com.quadafen.util.OperationResult

import io.reactivex.Single

import javax.inject.Inject

class GetMvpdDetailsUseCaseImpl @Inject constructor(
        private val mvpdOperations: MvpdOperations
) : GetMvpdDetailsUseCase {
    /**
     * Returns the Single from getMvpdDetails unchanged; no error mapping or scheduling is added
     * here.
     */
    override fun execute(
            mvpdCode: String,
            logoSchema: LogoSchema
    ): Single<OperationResult<MvpdDetailsEntity, NetworkErrorModel>> =
            mvpdOperations.getMvpdDetails(mvpdCode, logoSchema)
}
