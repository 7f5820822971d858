/*
 * Wraps another ContentNavigationController so that content and roadblock navigation first check
 * for a pending app update, while picker and account-connect calls go straight to the wrapped
 * controller. The check runs in a coroutine on the main dispatcher, so the guarded methods return
 * before any navigation happens. When an update is pending, navigation is replaced by
 * updateController.startUpdate, which receives a strategy object that holds the destination's
 * arguments.
 */
package com.ralleria.android.neutron.core.splash

import com.sybenia.android.neutron.update.Update
import com.sybenia.android.neutron.update.UpdateController
import com.sybenia.android.neutron.update.UpdateProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.ralleria.android.neutron.modulesapi.update.CloseUpdateStrategy
import com.ralleria.android.neutron.modulesapi.update.NavigateToContentStrategy
import com.ralleria.android.neutron.modulesapi.update.NavigateToRoadblockStrategy
import com.quadafen.executor.CoroutineDispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ContentNavigationControllerWithUpdateImpl(
    private val updateProvider: UpdateProvider,
    private val updateController: UpdateController,
    private val contentNavigationController: ContentNavigationController,
    dispatcherProvider: CoroutineDispatcherProvider
) : ContentNavigationController {

    /**
     * Fixed at null rather than taken from the wrapped controller.
     */
    override val initialDeepLinkData: DeeplinkData? = null

    /**
     * With a SupervisorJob, a failure in one launched update check does not cancel this scope, so
     * later navigation calls can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.main())

    override fun navigateToContent(
        deepLinkData: DeeplinkData?,
        successfulSignIn: SuccessfulSignIn?,
        fromProfiles: Boolean,
        clearStack: Boolean
    ) {
        // Only the deeplink and sign-in go into the strategy. fromProfiles and clearStack are used
        // only on the no-update path.
        handlingAppUpdateIfNeeded(
            NavigateToContentStrategy(deepLinkData, successfulSignIn)
        ) {
            contentNavigationController.navigateToContent(
                deepLinkData,
                successfulSignIn,
                fromProfiles,
                clearStack
            )
        }
    }

    override fun navigateToRoadblock(
        deeplinkData: DeeplinkData?,
        authPickerDetailsResult: AuthPickerDetailsResult?
    ) {
        handlingAppUpdateIfNeeded(
            NavigateToRoadblockStrategy(deeplinkData, authPickerDetailsResult)
        ) {
            // Runs only when no pending update was found. Otherwise the roadblock strategy carries
            // the same two arguments to the update flow.
            contentNavigationController.navigateToRoadblock(deeplinkData, authPickerDetailsResult)
        }
    }

    override fun navigateToPicker(
        deepLinkData: DeeplinkData?,
        authPickerDetailsResult: AuthPickerDetailsResult?
    ) {
        // No update check is made here, so this call navigates synchronously.
        contentNavigationController.navigateToPicker(deepLinkData, authPickerDetailsResult)
    }

    override fun navigateToAccountConnect(deepLinkData: DeeplinkData?) {
        // This call also skips the update check and navigates synchronously.
        contentNavigationController.navigateToAccountConnect(deepLinkData)
    }

    private fun handlingAppUpdateIfNeeded(
        closeUpdateStrategy: CloseUpdateStrategy,
        onNoNeedToUpdate: () -> Unit
    ) {
        // Each call launches its own check, so two quick calls can each navigate or each start the
        // update independently.
        scope.launch {
            val update = updateProvider.provideUpdate()
            // A null update, or any status other than Pending, falls through to the supplied
            // navigation. Exactly one branch runs per launch.
            if (update != null && update.status == Update.Status.Pending) {
                // Open update
                updateController.startUpdate(closeUpdateStrategy)
            } else {
                // Start content navigation
                onNoNeedToUpdate()
            }
        }
    }
}
