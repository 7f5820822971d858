/*
 * Turns update decisions into UI. Overlays go through UpdateOverlayNavigator. Immediate and
 * flexible updates start the Play flow through AppUpdateManagerWrapper with the matching
 * AppUpdateType. When that flow returns a result, the close strategy navigates using the
 * activity-scoped content navigator.
 */
package com.sybenia.android.neutron.update.internal

import com.google.android.play.core.install.model.AppUpdateType
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.ralleria.android.neutron.modulesapi.update.CloseUpdateStrategy
import com.ralleria.android.neutron.modulesapi.update.UpdateConfig
import com.ralleria.android.neutron.modulesapi.update.UpdateOverlayNavigator
import javax.inject.Inject
import timber.log.Timber

class UpdateNavigator @Inject constructor(
    private val appUpdateManager: AppUpdateManagerWrapper,
    private val updateOverlayNavigator: UpdateOverlayNavigator,
    @WithActivity internal val contentNavigator: ContentNavigationController,
) {
    fun navigateToUpdateOverlay(updateConfig: UpdateConfig) {
        updateOverlayNavigator.showUpdateOverlay(updateConfig)
    }

    /**
     * If update info does not arrive before the wrapper's timeout, startUpdate returns early and
     * this callback never runs, so no closing navigation happens.
     */
    suspend fun navigateToImmediateUpdate(closeUpdateStrategy: CloseUpdateStrategy) {
        appUpdateManager.startUpdate(AppUpdateType.IMMEDIATE) { status ->
            Timber.d("Update ended with status $status")
            // This runs for Accepted, Canceled and Error alike, and the status is only logged.
            closeUpdateStrategy.navigate(contentNavigator)
        }
    }

    suspend fun navigateToFlexibleUpdate(closeUpdateStrategy: CloseUpdateStrategy) {
        appUpdateManager.startUpdate(AppUpdateType.FLEXIBLE) {
            Timber.d("Update ended with status $it")
            closeUpdateStrategy.navigate(contentNavigator)
        }
    }
}
