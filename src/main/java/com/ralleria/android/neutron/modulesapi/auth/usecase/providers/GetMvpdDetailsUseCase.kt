/*
 * Fetches one MVPD's details by its code, with logos in the given colour schema, as a Single whose
 * OperationResult holds either the details or a NetworkErrorModel.
 */
package com.ralleria.android.neutron.modulesapi.auth.usecase.providers

import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.accessstatus.model.MvpdDetailsEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface GetMvpdDetailsUseCase {
    fun execute(mvpdCode: String, logoSchema: LogoSchema): Single<OperationResult<MvpdDetailsEntity, NetworkErrorModel>>
}
