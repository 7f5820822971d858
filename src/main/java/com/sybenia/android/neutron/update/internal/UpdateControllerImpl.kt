/*
 * Starts an in-app update on the main dispatcher. It first asks UpdateProvider for the current
 * update, and acts only when that update is Pending. It then routes by update type: immediate and
 * flexible updates start the Play flow through UpdateNavigator, and overlay updates show a screen
 * built from the app configuration. Progress is passed straight through from UpdateProvider.
 * Installing is delegated directly to the wrapper's completeUpdate.
 */
package com.sybenia.android.neutron.update.internal

import com.sybenia.android.neutron.update.Update
import com.sybenia.android.neutron.update.UpdateController
import com.sybenia.android.neutron.update.UpdateProvider
import com.ralleria.android.neutron.modulesapi.update.CloseUpdateStrategy
import com.ralleria.android.neutron.modulesapi.update.UpdateConfig
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class UpdateControllerImpl @Inject constructor(
    private val appUpdateManagerWrapper: AppUpdateManagerWrapper,
    private val updateProvider: UpdateProvider,
    private val updateNavigator: UpdateNavigator,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    dispatchers: CoroutineDispatcherProvider,
) : UpdateController {

    /**
     * Coroutines run on the main dispatcher, so the navigator's calls into the activity happen on
     * the UI thread.
     */
    private val scope = CoroutineScope(dispatchers.main())

    override fun startUpdate(closeUpdateStrategy: CloseUpdateStrategy) {
        scope.launch {
            // A null update, or any status other than Pending, ends the launch without navigating.
            // For example, a call made while a download is already InProgress does nothing.
            val updateInfo = updateProvider.provideUpdate() ?: return@launch
            if (updateInfo.status != Update.Status.Pending) {
                return@launch
            }
            // Update types other than these three are ignored.
            when (updateInfo.type) {
                Update.Type.IMMEDIATE -> updateNavigator.navigateToImmediateUpdate(closeUpdateStrategy)
                Update.Type.FLEXIBLE -> updateNavigator.navigateToFlexibleUpdate(closeUpdateStrategy)
                Update.Type.OVERLAY -> showOverlay(closeUpdateStrategy)
                else -> {}
            }
        }
    }

    override fun getUpdateProgress(): Flow<Update.Status> {
        return updateProvider.provideUpdateStatus()
    }

    override fun installUpdate() {
        appUpdateManagerWrapper.completeUpdate()
    }

    private suspend fun showOverlay(closeUpdateStrategy: CloseUpdateStrategy) {
        // When the configuration has no inAppUpdate entry, no overlay is shown.
        getAppConfigurationUseCase.execute().inAppUpdate?.let { appUpdate ->
            val updateConfig = UpdateConfig(appUpdate, closeUpdateStrategy)
            updateNavigator.navigateToUpdateOverlay(updateConfig)
        }
    }
}
