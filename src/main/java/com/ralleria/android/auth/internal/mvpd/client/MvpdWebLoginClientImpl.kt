/*
 * Drives an MVPD web login through an activity result launcher. A caller first registers for the
 * result, which builds a login contract from the shared parser, registrator, URL launcher and
 * error converter. Starting the flow then fetches the authentication URL for an MVPD code and has
 * the URL launcher open it with the registered launcher and an optional theme. The launch outcome
 * maps to a shown-form success or a typed launch error, and any other failure becomes a network
 * error.
 */
package com.ralleria.android.auth.internal.mvpd.client

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import com.ralleria.android.auth.api.mvpd.client.WebWindowTheme
import com.ralleria.android.auth.api.mvpd.client.coroutines.MvpdWebLoginClient
import com.ralleria.android.auth.api.mvpd.uistate.LaunchingMvpdWebLoginFlowError
import com.ralleria.android.auth.api.mvpd.uistate.LaunchingMvpdWebLoginFormShown
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter
import com.ralleria.android.auth.internal.mvpd.MvpdWebLoginError
import com.ralleria.android.auth.internal.mvpd.MvpdWebLoginSuccess
import com.ralleria.android.auth.internal.mvpd.customtabs.LaunchUrlResult
import com.ralleria.android.auth.internal.mvpd.customtabs.UrlLauncher
import com.ralleria.android.auth.internal.mvpd.customtabs.WebActivityLauncherWrapper
import com.ralleria.android.auth.internal.mvpd.model.MvpdWebLoginContract
import com.ralleria.android.auth.internal.mvpd.model.WebActionInput
import com.ralleria.android.auth.internal.mvpd.repository.AuthenticationUrlRepository
import com.ralleria.android.auth.internal.mvpd.repository.WebLoginAuthenticationRegistrator
import com.ralleria.android.auth.internal.mvpd.repository.WebLoginRedirectUrlParser
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow

internal class MvpdWebLoginClientImpl(
    private val urlLauncher: UrlLauncher,
    private val webLoginRedirectUrlParser: WebLoginRedirectUrlParser,
    private val authenticationUrlRepository: AuthenticationUrlRepository,
    private val webLoginAuthenticationRegistrator: WebLoginAuthenticationRegistrator,
    private val errorModelConverter: NetworkErrorModelConverter
) : MvpdWebLoginClient {

    override fun startWarmUp() = urlLauncher.startWarmUp()

    override fun cancelWarmUp() = urlLauncher.cancelWarmUp()

    /**
     * This must be called before startLoginFlow, because the returned wrapper is what that method
     * launches with; the callback receives a Flow of the login outcome rather than a plain result.
     */
    override fun registerForMvpdWebLoginResult(
        caller: ActivityResultCaller,
        callback: ActivityResultCallback<Flow<OperationResult<MvpdWebLoginSuccess, MvpdWebLoginError>>>
    ): WebActivityLauncherWrapper {

        val contract = MvpdWebLoginContract(
            webLoginRedirectUrlParser,
            webLoginAuthenticationRegistrator,
            urlLauncher,
            errorModelConverter
        )
        // AndroidX requires this registration to happen before the caller's lifecycle reaches
        // STARTED, so it belongs in the activity's or fragment's creation path.
        val launcher = caller.registerForActivityResult(contract, callback)
        return WebActivityLauncherWrapper(launcher)
    }

    override suspend fun startLoginFlow(
        activityLauncher: WebActivityLauncherWrapper,
        mvpdCode: String,
        theme: WebWindowTheme?
    ): OperationResult<LaunchingMvpdWebLoginFormShown, LaunchingMvpdWebLoginFlowError> {
        try {
            val webLoginUrl = authenticationUrlRepository.getAuthenticationUrl(mvpdCode)
            return onAuthenticationUrlGenerationReceived(activityLauncher.launcher, webLoginUrl, theme)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            return createFlowErrorModel(throwable).toOperationError()
        }
    }

    private suspend fun onAuthenticationUrlGenerationReceived(
        activityResultLauncher: ActivityResultLauncher<WebActionInput>,
        webLoginUrl: String,
        theme: WebWindowTheme?
    ): OperationResult<LaunchingMvpdWebLoginFormShown, LaunchingMvpdWebLoginFlowError> {
        // The raw launcher is wrapped again in a new WebActivityLauncherWrapper because
        // tryLaunchingUrl takes the wrapper type.
        val launchUrlResult =
            urlLauncher.tryLaunchingUrl(
                WebActivityLauncherWrapper(activityResultLauncher),
                webLoginUrl,
                theme
            )
        return mapLaunchingUrlResult(launchUrlResult)
    }

    /**
     * The when covers every launch result, so TIMEOUT and LOADING_PAGE_ERROR both end as
     * PageNotLoaded, and callers cannot tell those two apart.
     */
    private fun mapLaunchingUrlResult(
        launchUrlResult: LaunchUrlResult
    ): OperationResult<LaunchingMvpdWebLoginFormShown, LaunchingMvpdWebLoginFlowError> =
        when (launchUrlResult) {
            LaunchUrlResult.SUCCESS -> LaunchingMvpdWebLoginFormShown().toOperationSuccess()
            LaunchUrlResult.CANCELLED -> LaunchingMvpdWebLoginFlowError.UserCancelledError.toOperationError()
            LaunchUrlResult.BROWSER_NOT_INSTALLED -> LaunchingMvpdWebLoginFlowError.BrowserNotInstalledError.toOperationError()
            LaunchUrlResult.LOADING_PAGE_ERROR,
            LaunchUrlResult.TIMEOUT ->
                LaunchingMvpdWebLoginFlowError.PageNotLoaded.toOperationError()
        }

    /**
     * The throwable becomes a UI error model through the shared converter, the same converter that
     * is handed to the login contract.
     */
    private fun createFlowErrorModel(
        throwable: Throwable
    ): LaunchingMvpdWebLoginFlowError.NetworkError =
        LaunchingMvpdWebLoginFlowError.NetworkError(
            errorModelConverter.toNetworkErrorUiModel(
                throwable
            )
        )
}
