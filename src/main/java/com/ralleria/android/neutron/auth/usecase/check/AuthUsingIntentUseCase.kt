package com.ralleria.android.neutron.auth.usecase.check

import android.content.Intent
import com.ralleria.android.auth.api.MvpdOperations
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mvpdsso.model.MvpdSsoLoginState
import com.ralleria.android.neutron.auth.usecase.deeplinks.SsoDeeplinkParser
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

/**
 * The intent to go on with, and whether it signed the device in through an MVPD single sign-on
 * deep link.
 */
data class IntentResult(val intent: Intent, val authenticatedWithDeeplink: Boolean)

interface AuthUsingIntentUseCase {
    fun execute(intent: Intent): Single<OperationResult<IntentResult, NetworkErrorModel>>
}

/**
 * An intent that is no single sign-on deep link passes through unchanged. A successful sign-on
 * goes on with the content intent that the deep link carries.
 */
class AuthUsingIntentUseCaseImpl @Inject constructor(
    private val mvpdOperations: MvpdOperations,
    private val ssoDeeplinkParser: SsoDeeplinkParser,
) : AuthUsingIntentUseCase {

    override fun execute(intent: Intent): Single<OperationResult<IntentResult, NetworkErrorModel>> =
        mvpdOperations.loginWithMvpdIntent(intent)
            .filter { it !is MvpdSsoLoginState.LoginInProgress }
            .first(MvpdSsoLoginState.InvalidIntent())
            .map { state ->
                when (state) {
                    is MvpdSsoLoginState.LoginSuccess ->
                        IntentResult(ssoDeeplinkParser.toContentIntent(intent), true).toOperationSuccess()
                    is MvpdSsoLoginState.LoginError -> state.errorModel.toOperationError()
                    else -> IntentResult(intent, false).toOperationSuccess()
                }
            }
}
