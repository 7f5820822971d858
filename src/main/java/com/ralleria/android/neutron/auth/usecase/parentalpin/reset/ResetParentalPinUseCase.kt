/*
 * Contract for resetting the parental PIN with a given PIN string; success carries Unit and
 * failure carries a GenericError.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.reset

import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single

fun interface ResetParentalPinUseCase {
  fun execute(parentalPin: String): Single<OperationResult<Unit, GenericError>>
}
