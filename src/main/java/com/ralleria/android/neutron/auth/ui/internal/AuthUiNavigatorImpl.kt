/*
 * Starts AuthUiActivity for each auth entry point. The intent is always built through
 * ScreenOrientationIntentFactory from an AuthUiActivityArgument, which wraps an
 * AuthFlowStartConfig together with the picker details and deeplink data. The methods differ in
 * the start-config flags they set and in how they launch the activity: from the held activity with
 * task flags, through startActivityAndFinish, or through AndroidUiComponent with or without
 * expecting a result.
 */
package com.ralleria.android.neutron.auth.ui.internal

import android.content.Intent
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.navigation.ActivityNavigator
import com.ralleria.android.neutron.commons.utils.ScreenOrientationIntentFactory
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthResultArgument
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigator
import com.ralleria.android.neutron.modulesapi.auth.ui.putAuthResultArgumentExtras
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig
import com.ralleria.android.neutron.modulesapi.auth.usecase.WinbackSubscriptionScreenData
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData

class AuthUiNavigatorImpl(
    private val roadblockConfig: AuthRoadblockConfig,
    private val androidUiComponent: AndroidUiComponent,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val intentFactory: ScreenOrientationIntentFactory,
) : ActivityNavigator(androidUiComponent.activity), AuthUiNavigator {

    /**
     * Starts the flow without requiring login, returning a result or dropping the flow on cancel.
     */
    override fun showRoadblockScreen(
        deepLinkData: DeeplinkData?,
        authPickerDetailsResult: AuthPickerDetailsResult?,
        newTask: Boolean,
    ) {
        createAuthUiActivityIntent(false, authPickerDetailsResult, deepLinkData, false, false).apply {
            if (newTask) {
                // Together these flags clear the existing task, so the auth activity becomes its
                // root.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }.also { activity.startActivity(it) }
    }

    /**
     * Starts the auth UI with only the MVPD code set in the start config, so every other config
     * field keeps its default.
     */
    override fun showMvpdLoginFormWithStack(
        mvpdCode: String,
        deeplinkData: DeeplinkData?,
        authPickerDetailsResult: AuthPickerDetailsResult?,
    ) {
        // With CLEAR_TOP, if AuthUiActivity is already in the task, the activities above it are
        // finished and that instance receives the intent.
        val intent = intentFactory.create(
            AuthUiActivityArgument(
                AuthFlowStartConfig(
                    mvpdCode = mvpdCode
                ),
                authPickerDetailsResult = authPickerDetailsResult,
                deepLinkData = deeplinkData
            ),
            activity,
            AuthUiActivity
        ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        startActivityAndFinish(intent)
    }

    /**
     * Opens the flow with login required. A non-null authResultArgument sets
     * returnSuccessfulAuthResult, puts its result extras on the intent and switches the launch to
     * launchActivityForResult. A null one does none of these things.
     */
    override fun showPickerScreen(
        authPickerDetailsResult: AuthPickerDetailsResult?,
        authResultArgument: AuthResultArgument?,
        deeplinkData: DeeplinkData?,
        navId: String?,
        dropAuthFlowOnCancel: Boolean,
        parentIntentCustomizer: (Intent) -> Unit,
    ) {
        val returnSuccessfulAuthResult = authResultArgument != null
        val intent = createAuthUiActivityIntent(
            true,
            authPickerDetailsResult,
            deeplinkData,
            returnSuccessfulAuthResult,
            dropAuthFlowOnCancel
        ).apply {
            putAuthResultArgumentIfNecessary(this, authResultArgument)
            // Runs after the argument extras are added, so the customizer sees the finished intent
            // and can override what was set.
            parentIntentCustomizer.invoke(this)
        }
        // The nav id is stored before the activity is launched, and only when one is given.
        updateNavIdIfNecessary(navId)

        if (returnSuccessfulAuthResult) {
            androidUiComponent.launchActivityForResult(intent)
        } else {
            androidUiComponent.launchActivity(intent)
        }
    }

    /**
     * Always starts a fresh task, takes the deeplink from the winback data and passes that data
     * into the start config.
     */
    override fun showWinbackSubscriptionScreen(winbackSubscriptionScreenData: WinbackSubscriptionScreenData) {
        createAuthUiActivityIntent(
            isLoginRequired = false,
            authPickerDetailsResult = null,
            deepLinkData = winbackSubscriptionScreenData.deeplinkData,
            returnSuccessfulAuthResult = false,
            dropAuthFlowOnCancel = false,
            winbackSubscriptionScreenData = winbackSubscriptionScreenData
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }.also { activity.startActivity(it) }
    }

    /**
     * The only path by which winback data reaches the start config; the other callers rely on the
     * null default.
     */
    private fun createAuthUiActivityIntent(
        isLoginRequired: Boolean,
        authPickerDetailsResult: AuthPickerDetailsResult?,
        deepLinkData: DeeplinkData?,
        returnSuccessfulAuthResult: Boolean,
        dropAuthFlowOnCancel: Boolean,
        winbackSubscriptionScreenData: WinbackSubscriptionScreenData? = null,
    ): Intent = intentFactory.create(
        AuthUiActivityArgument(
            AuthFlowStartConfig(
                isLoginRequired,
                returnSuccessfulAuthResult = returnSuccessfulAuthResult,
                dropAuthFlowOnCancel = dropAuthFlowOnCancel,
                winbackSubscriptionScreenData = winbackSubscriptionScreenData
            ),
            authPickerDetailsResult = authPickerDetailsResult,
            deepLinkData = deepLinkData
        ),
        activity,
        AuthUiActivity
    )

    private fun putAuthResultArgumentIfNecessary(intent: Intent, authResultArgument: AuthResultArgument?) {
        authResultArgument?.let { intent.putAuthResultArgumentExtras(it.resultExtras) }
    }

    private fun updateNavIdIfNecessary(navId: String?) {
        navId?.let { navIdParamUpdater.setNavId(navId) }
    }
}
