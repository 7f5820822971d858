/*
 * Fetches subscription details for the content access method and parses their term into a Period.
 * The access method is read once, when the instance is built. If it is null, no request is made
 * and execute emits an error result at once.
 */
package com.ralleria.android.neutron.auth.usecase.user

import com.ralleria.android.auth.api.AuthSuiteOperations
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess

import io.reactivex.Single

import javax.inject.Inject

import org.threeten.bp.Period

import timber.log.Timber

class GetUserSubscriptionPeriodUseCaseImpl @Inject constructor(
    private val authSuiteOperations: AuthSuiteOperations,
    authCheckInfoRepository: AuthCheckInfoRepository
) : GetUserSubscriptionPeriodUseCase {

    /**
     * Later changes to the repository's latest auth check info are not seen by this instance.
     */
    private val accessMethod: ContentAccessMethod? = authCheckInfoRepository.latestAuthCheckInfo.contentAccessMethod

    override fun execute(): Single<OperationResult<Period, GenericError>> =
        accessMethod?.let { authAccessMethod ->
            authSuiteOperations
                .getSubscriptionDetails(authAccessMethod)
                .map {
                    // The term is parsed as an ISO-8601 period, so P1M gives one month and P1Y
                    // gives one year. Malformed text throws and is caught below.
                    try {
                        // A missing term makes parse throw, which ends in an error result
                        Period.parse(it.successData?.term).toOperationSuccess()
                    } catch (ex: Exception) {
                        Timber.e(ex)
                        GenericError().toOperationError()
                    }
                }
        } ?: let {
            Timber.e(
                NullPointerException("""contentAccessMethod must be not null to obtain subscription period""")
            )
            Single.just(GenericError().toOperationError())
        }
}
