/*
 * Loads the winback subscription screen's data for an InitializationInfo as a Single. The
 * OperationResult inside it holds either the data or a GenericError that describes the failure.
 */
package com.ralleria.android.neutron.modulesapi.auth.usecase

import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface GetWinbackSubscriptionScreenDataUseCase {
    fun execute(initializationInfo: InitializationInfo): Single<OperationResult<WinbackSubscriptionScreenData, GenericError>>
}
