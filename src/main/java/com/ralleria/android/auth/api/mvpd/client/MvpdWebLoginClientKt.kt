/*
 * Adapts the coroutine login client to the Rx interface with an anonymous object that forwards
 * each call to the receiver. The suspend startLoginFlow becomes a Single, the warm-up calls pass
 * straight through, and each result Flow is turned into a Single before it reaches the caller's
 * callback.
 */
@file:JvmName("MvpdWebLoginClientKt")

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

import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxSingle

/**
 * The adapter keeps no state of its own, so every call acts on the receiver.
 */
fun com.ralleria.android.auth.api.mvpd.client.coroutines.MvpdWebLoginClient.toRx(): MvpdWebLoginClient = object : MvpdWebLoginClient {
    override fun startLoginFlow(
        activityLauncher: WebActivityLauncherWrapper,
        mvpdCode: String,
        theme: WebWindowTheme?
    ): Single<OperationResult<LaunchingMvpdWebLoginFormShown, out LaunchingMvpdWebLoginFlowError>> =
        rxSingle {
            // rxSingle is cold: the launch runs only on subscription, again for each new
            // subscriber, and disposing the Single cancels the coroutine.
            this@toRx.startLoginFlow(activityLauncher, mvpdCode, theme)
        }

    override fun startWarmUp() = this@toRx.startWarmUp()

    override fun cancelWarmUp() = this@toRx.cancelWarmUp()

    // Only the flow's first value reaches the Rx callback. An empty flow gives a
    // NoSuchElementException error.
    override fun registerForMvpdWebLoginResult(
        caller: ActivityResultCaller,
        callback: ActivityResultCallback<Single<OperationResult<MvpdWebLoginSuccess, MvpdWebLoginError>>>
    ): WebActivityLauncherWrapper =
        this@toRx.registerForMvpdWebLoginResult(caller) { flow ->
            callback.onActivityResult(flow.asObservable().firstOrError())
        }
}
