/*
 * Contract for fetching the user's subscription period as either a Period or a GenericError.
 */
package com.ralleria.android.neutron.auth.usecase.user

import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult

import io.reactivex.Single

import org.threeten.bp.Period

interface GetUserSubscriptionPeriodUseCase {
    fun execute(): Single<OperationResult<Period, GenericError>>
}
