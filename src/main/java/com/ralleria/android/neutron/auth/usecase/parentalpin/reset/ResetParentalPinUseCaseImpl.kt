/*
 * Resets the parental PIN through RalleriaSocialOperations, forwarding the PIN string unchanged.
 * Failures are converted by the injected ResetParentalPinErrorMapper so that its
 * missing-authorization case reaches callers.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.reset

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import com.quadafen.util.mapErrorResult
import io.reactivex.Single
import javax.inject.Inject

class ResetParentalPinUseCaseImpl @Inject constructor(
  private val socialOperations: RalleriaSocialOperations,
  private val deleteParentalPinErrorMapper: ResetParentalPinErrorMapper
) : ResetParentalPinUseCase {
  /**
   * The returned Single keeps Unit as its success type, so the mapper changes only the failure
   * value.
   */
  override fun execute(parentalPin: String): Single<OperationResult<Unit, GenericError>> =
    socialOperations
      .resetParentalPin(parentalPin)
      .mapErrorResult(deleteParentalPinErrorMapper::mapError)
}
