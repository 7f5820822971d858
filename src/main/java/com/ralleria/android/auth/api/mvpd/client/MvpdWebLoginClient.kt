package com.ralleria.android.auth.api.mvpd.client

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller

import com.ralleria.android.auth.api.mvpd.uistate.LaunchingMvpdWebLoginFlowError
import com.ralleria.android.auth.api.mvpd.uistate.LaunchingMvpdWebLoginFormShown
import com.ralleria.android.auth.internal.mvpd.MvpdWebLoginError
import com.ralleria.android.auth.internal.mvpd.MvpdWebLoginSuccess
import com.ralleria.android.auth.internal.mvpd.customtabs.WebActivityLauncherWrapper
import com.quadafen.util.OperationResult

import io.reactivex.Single

/**
 * Rx variant of the client. The coroutine client can be adapted to it with toRx. The launcher
 * passed to startLoginFlow comes from registerForMvpdWebLoginResult.
 */
interface MvpdWebLoginClient {

    /**
     * Starts the MVPD login flow.
     * @param activityLauncher - activity launcher wrapper obtained from
     * [registerForMvpdWebLoginResult]
     * @param mvpdCode code of the provider
     * @return [Single] with the result of launching the login form
     */
    fun startLoginFlow(
        activityLauncher: WebActivityLauncherWrapper,
        mvpdCode: String,
        theme: WebWindowTheme? = null
    ): Single<OperationResult<LaunchingMvpdWebLoginFormShown, out LaunchingMvpdWebLoginFlowError>>

    fun startWarmUp()

    fun cancelWarmUp()

    /**
     * The returned wrapper is the one startLoginFlow takes, so register first.
     */
    fun registerForMvpdWebLoginResult(
        caller: ActivityResultCaller,
        callback: ActivityResultCallback<Single<OperationResult<MvpdWebLoginSuccess, MvpdWebLoginError>>>
    ): WebActivityLauncherWrapper
}
