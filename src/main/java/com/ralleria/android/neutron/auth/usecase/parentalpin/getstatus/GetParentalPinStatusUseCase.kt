/*
 * Contract for fetching the parental PIN status as a Single of an OperationResult; as a fun
 * interface, a lambda can implement it.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.getstatus

import com.ralleria.android.auth.account.ralleria.api.model.ParentalPinStatusEntity
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single

fun interface GetParentalPinStatusUseCase {
  fun execute(): Single<OperationResult<ParentalPinStatusEntity, GenericError>>
}
