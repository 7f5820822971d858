/*
 * Turns an activation-code sign-in into a stream of ActivationState values. It first fetches
 * activation data and emits the pending code with its URLs. It then waits for the code observation
 * to finish and maps the final status to Authorized, Unauthorized or an error. A successful
 * sign-in also runs AuthCheckUseCase before Authorized is emitted. Each network step subscribes on
 * the io scheduler and delivers its result on the Android main thread.
 */
package com.ralleria.android.neutron.auth.usecase.activation

import com.ralleria.android.auth.api.activationcode.model.ActivationCodeStatusEntity
import com.ralleria.android.auth.api.activationcode.model.ActivationDataEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.internal.activationcode.model.ActivationDataInputEntity
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.GetActivationDataUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.ObserveActivationCodeUseCase
import com.quadafen.util.OperationResult
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ObserveActivationStateUseCase @Inject constructor(
    private val authCheckUseCase: AuthCheckUseCase,
    private val getActivationDataUseCase: GetActivationDataUseCase,
    private val observeActivationCodeUseCase: ObserveActivationCodeUseCase,
) {

    fun execute(): Observable<ActivationState> {
        return getActivationData()
            .flatMapObservable {
                handleActivationResult(it)
            }
    }

    /**
     * Requests activation data for the RALLERIA_ACCOUNT_SIGN_IN entry point and returns one
     * result, either a Success carrying the code or an Error.
     */
    private fun getActivationData() =
        getActivationDataUseCase.execute(ActivationDataInputEntity.SecondScreenEntryPoint.RALLERIA_ACCOUNT_SIGN_IN)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * Any result that is not a Success is cast to Error. In that case the stream emits only
     * CodeRetrievalError and completes without observing any code.
     */
    private fun handleActivationResult(activationDataResult: OperationResult<ActivationDataEntity, NetworkErrorModel>): Observable<ActivationState> =
        when (activationDataResult) {
            is OperationResult.Success -> {
                // A Success with null successData falls back to ActivationDataEntity.EMPTY, and
                // that entity's fields still feed the pending state and the code observation.
                val (code, activationUrl, activationQrCodeUrl) = activationDataResult.successData ?: ActivationDataEntity.EMPTY
                val activationPendingObservable =
                    Observable.just(ActivationState.ActivationPending(code, activationUrl, activationQrCodeUrl))
                // Emit the pending state right away, then the outcome of the code verification
                Observable.concat(
                    activationPendingObservable,
                    observeActivationCode(code)
                        .flatMapObservable {
                            handleSuccessfulActivationResult(it)
                        }
                )
            }
            else -> Observable.just(
                ActivationState.CodeRetrievalError(
                    (activationDataResult as OperationResult.Error<NetworkErrorModel>).errorData
                )
            )
        }

    /**
     * lastOrError keeps only the final emission of the code observation, so intermediate statuses
     * are ignored. A stream that completes without emitting fails with NoSuchElementException.
     */
    private fun observeActivationCode(code: String) =
        observeActivationCodeUseCase.execute(code)
            .lastOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * Branches on the final status. SUCCEEDED needs an auth check first, any other successful
     * status becomes Unauthorized, and an Error becomes CodeVerificationError.
     */
    private fun handleSuccessfulActivationResult(activationResult: OperationResult<ActivationCodeStatusEntity, NetworkErrorModel>): Observable<ActivationState> =
        when {
            isAuthorized(activationResult) -> authCheck().toObservable()

            isUnauthorized(activationResult) -> Observable.just(ActivationState.Unauthorized)

            else -> Observable.just(ActivationState.CodeVerificationError((activationResult as OperationResult.Error<NetworkErrorModel>).errorData))
        }

    private fun isAuthorized(activationResult: OperationResult<ActivationCodeStatusEntity, NetworkErrorModel>) =
        activationResult is OperationResult.Success &&
            activationResult.data.signInStatus == ActivationCodeStatusEntity.SignInStatus.SUCCEEDED

    private fun isUnauthorized(activationResult: OperationResult<ActivationCodeStatusEntity, NetworkErrorModel>) =
        activationResult is OperationResult.Success &&
            activationResult.data.signInStatus != ActivationCodeStatusEntity.SignInStatus.SUCCEEDED

    /**
     * The auth check's own value is discarded, so whatever it emits becomes Authorized. An error
     * from the check propagates as a stream error instead.
     */
    private fun authCheck(): Single<ActivationState> =
        authCheckUseCase.execute(true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .map { ActivationState.Authorized }
}
