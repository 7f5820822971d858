/*
 * Validates an incoming intent's data string against the SSO pattern, then copies the intent,
 * flattens it to a deep-link string and registers that login, reporting each stage as a
 * MvpdSsoLoginState on a cold flow. Nothing runs until the flow is collected, and each collection
 * repeats the whole sequence.
 */
package com.ralleria.android.auth.internal.mvpdsso

import android.content.Intent
import com.ralleria.android.auth.api.mvpdsso.model.MvpdSsoLoginState
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter
import com.ralleria.android.auth.internal.mvpdsso.repository.IntentToSsoDeepLinkConverter
import com.ralleria.android.auth.internal.mvpdsso.repository.MvpdSsoLoginRegistrator
import com.ralleria.android.auth.internal.mvpdsso.repository.model.MvpdSsoLoginInputEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class MvpdSsoLoginServiceImpl @Inject constructor(
    private val intentToSsoDeepLinkConverter: IntentToSsoDeepLinkConverter,
    private val registrator: MvpdSsoLoginRegistrator,
    private val errorModelConverter: NetworkErrorModelConverter
) : MvpdSsoLoginService {

    override fun loginWithMvpdIntent(intent: Intent): Flow<MvpdSsoLoginState> = flow {
        // An intent with no data string, or one that doesn't match the pattern, emits only
        // InvalidIntent and completes.
        if (!validateSsoDeepLink(intent.dataString)) {
            emit(MvpdSsoLoginState.InvalidIntent())
            return@flow
        }

        emit(MvpdSsoLoginState.LoginInProgress())

        try {
            val intentWithPreventedExternalChanges = preventExternalChanges(intent)
            // A conversion failure ends in a LoginError too.
            val ssoDeepLink = intentToSsoDeepLinkConverter.convertToDeepLink(intentWithPreventedExternalChanges)
            registrator.registerMvpdSsoLogin(MvpdSsoLoginInputEntity(ssoDeepLink))
            emit(MvpdSsoLoginState.LoginSuccess())
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled collector isn't reported as a LoginError.
            throw e
        } catch (t: Throwable) {
            // Any other failure from conversion or registration becomes a LoginError carrying the
            // converted error model, after LoginInProgress was already emitted.
            val errorModel = errorModelConverter.toNetworkErrorUiModel(t)
            emit(MvpdSsoLoginState.LoginError(errorModel))
        }
    }

    private fun validateSsoDeepLink(deepLink: String?): Boolean {
        if (deepLink == null) {
            Timber.d("Deep link was found [$deepLink] but it didn't match the sso pattern")
            return false
        }
        // matches() requires the whole string to fit the pattern, not just a part of it.
        return SSO_PROVIDER_IN_PARAMETERS_PATTERN.matcher(deepLink).matches()
    }

    // Works on a copy so later changes to the caller's intent don't leak into the login.
    private fun preventExternalChanges(intent: Intent): Intent {
        return intent.clone() as Intent
    }
}
