/*
 * Fetches the parental PIN status from RalleriaSocialOperations and passes failures through
 * GetParentalPinStatusErrorMapper. Callers receive either this feature's MissingAuthorizationError
 * or whatever the shared base mapping returns.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.getstatus

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.auth.account.ralleria.api.model.ParentalPinStatusEntity
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import com.quadafen.util.mapErrorResult
import io.reactivex.Single
import javax.inject.Inject

class GetParentalPinStatusUseCaseImpl @Inject constructor(
  private val socialOperations: RalleriaSocialOperations,
  private val getParentalPinStatusErrorMapper: GetParentalPinStatusErrorMapper
) : GetParentalPinStatusUseCase {
  /**
   * The mapper's mapError override is passed as a function reference to convert the failure value;
   * the success value keeps its ParentalPinStatusEntity type.
   */
  override fun execute(): Single<OperationResult<ParentalPinStatusEntity, GenericError>> =
    socialOperations
      .getParentalPinStatus()
      .mapErrorResult(getParentalPinStatusErrorMapper::mapError)
}
