/*
 * Turns the result of the custom-tab web login activity into a cold flow that emits exactly one
 * OperationResult. A cancelled activity yields a success flagged as cancelled. Otherwise the
 * redirect URL read from the result intent is parsed, and a parsed success is then passed to the
 * registrator. Parse and registration failures become error results. Nothing runs until the flow
 * is collected, and each new collection repeats the whole sequence.
 */
package com.ralleria.android.auth.internal.mvpd.model

import android.app.Activity.RESULT_CANCELED
import android.content.Intent

import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter
import com.ralleria.android.auth.internal.mvpd.MvpdWebLoginError
import com.ralleria.android.auth.internal.mvpd.MvpdWebLoginSuccess
import com.ralleria.android.auth.internal.mvpd.customtabs.CustomTabMainActivity
import com.ralleria.android.auth.internal.mvpd.customtabs.UrlLauncher
import com.ralleria.android.auth.internal.mvpd.repository.WebLoginAuthenticationRegistrator
import com.ralleria.android.auth.internal.mvpd.repository.WebLoginRedirectUrlParser
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class MvpdWebLoginContract(
    private val webLoginRedirectUrlParser: WebLoginRedirectUrlParser,
    private val webLoginAuthenticationRegistrator: WebLoginAuthenticationRegistrator,
    private val urlLauncher: UrlLauncher,
    private val errorModelConverter: NetworkErrorModelConverter
) : WebActionContract<Flow<OperationResult<MvpdWebLoginSuccess, MvpdWebLoginError>>>() {

    /**
     * Builds the flow lazily, so onCancel, parsing and registration happen on collection rather
     * than when the activity result is delivered.
     */
    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Flow<OperationResult<MvpdWebLoginSuccess, MvpdWebLoginError>> {
        return flow {
            // The cancelled case stops early and skips any inspection of the intent.
            if (resultCode == RESULT_CANCELED ) {
                urlLauncher.onCancel()
                emit(MvpdWebLoginSuccess(cancelled = true).toOperationSuccess())
                return@flow
            }

            // A null intent and a missing extra both give null here, and both end in the
            // LocalError branch.
            val redirectUrl = intent?.getStringExtra(CustomTabMainActivity.EXTRA_URL)

            val result = if (redirectUrl == null) {
                MvpdWebLoginError.LocalError("Response from the provider was not properly formatted.").toOperationError()

            } else when (val parsedUrl = webLoginRedirectUrlParser.parseWebLoginRedirectUrl(redirectUrl)) {
                is WebLoginResult.Success -> registerSuccessfulWebLogin(parsedUrl)
                is WebLoginResult.Error -> MvpdWebLoginError.NetworkError(parsedUrl.errorModel).toOperationError()
            }

            emit(result)
        }
    }

    /**
     * Returns a success only if registration completes without throwing.
     */
    private suspend fun registerSuccessfulWebLogin(result: WebLoginResult.Success )
            : OperationResult<MvpdWebLoginSuccess, MvpdWebLoginError> {

        try {
            webLoginAuthenticationRegistrator.registerWebAuthentication(
                mvpdCode = result.mvpdCode,
                authorizationCode = result.authorizationCode
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e : Throwable) {
            // Every other failure is caught and converted into a network error model, so the flow
            // still emits a result.
            return MvpdWebLoginError.NetworkError(errorModelConverter.toNetworkErrorUiModel(e)).toOperationError()
        }

        return MvpdWebLoginSuccess().toOperationSuccess()
    }
}
