/*
 * Contract for loading parental-PIN devices: it emits one OperationResult that holds either the
 * devices entity or a GenericError.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.devices

import com.ralleria.android.auth.account.ralleria.api.model.ParentalPinDevicesEntity
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface GetParentalPinDevicesUseCase {
    fun execute(): Single<OperationResult<ParentalPinDevicesEntity, GenericError>>
}
