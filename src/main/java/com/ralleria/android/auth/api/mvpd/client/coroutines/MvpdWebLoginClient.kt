package com.ralleria.android.auth.api.mvpd.client.coroutines

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller

import com.ralleria.android.auth.api.mvpd.client.WebWindowTheme
import com.ralleria.android.auth.api.mvpd.uistate.LaunchingMvpdWebLoginFlowError
import com.ralleria.android.auth.api.mvpd.uistate.LaunchingMvpdWebLoginFormShown
import com.ralleria.android.auth.internal.mvpd.MvpdWebLoginError
import com.ralleria.android.auth.internal.mvpd.MvpdWebLoginSuccess
import com.ralleria.android.auth.internal.mvpd.customtabs.WebActivityLauncherWrapper
import com.quadafen.util.OperationResult

import kotlinx.coroutines.flow.Flow

/**
 * Coroutine form of the client. toRx adapts it to the Rx interface.
 */
interface MvpdWebLoginClient {

    /**
     * Starts the MVPD login flow.
     * @param activityLauncher - activity launcher wrapper obtained from
     * [registerForMvpdWebLoginResult]
     * @param mvpdCode code of the provider
     * @return [OperationResult] of launching the login form
     */
    suspend fun startLoginFlow(
        activityLauncher: WebActivityLauncherWrapper,
        mvpdCode: String,
        theme: WebWindowTheme? = null
    ): OperationResult<LaunchingMvpdWebLoginFormShown, out LaunchingMvpdWebLoginFlowError>

    fun startWarmUp()

    fun cancelWarmUp()

    /**
     * The returned wrapper must be passed to startLoginFlow, so call this first. The result is a
     * Flow; the Rx adapter reads only its first value.
     */
    fun registerForMvpdWebLoginResult(
        caller: ActivityResultCaller,
        callback: ActivityResultCallback<Flow<OperationResult<MvpdWebLoginSuccess, MvpdWebLoginError>>>
    ): WebActivityLauncherWrapper
}
