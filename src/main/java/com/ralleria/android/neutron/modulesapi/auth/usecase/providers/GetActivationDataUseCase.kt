/*
 * Fetches activation data for a second-screen entry point as a Single. The OperationResult it
 * emits holds either the ActivationDataEntity or a NetworkErrorModel, and the entry point type
 * comes from the auth library's internal activation code model.
 */
package com.ralleria.android.neutron.modulesapi.auth.usecase.providers

import com.ralleria.android.auth.api.activationcode.model.ActivationDataEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.internal.activationcode.model.ActivationDataInputEntity
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface GetActivationDataUseCase {
    fun execute(
        entryPoint: ActivationDataInputEntity.SecondScreenEntryPoint
    ): Single<OperationResult<ActivationDataEntity, NetworkErrorModel>>
}
