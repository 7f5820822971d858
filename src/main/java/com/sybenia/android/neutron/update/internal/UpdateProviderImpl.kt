package com.sybenia.android.neutron.update.internal

import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.sybenia.android.neutron.update.Update
import com.sybenia.android.neutron.update.UpdateProvider
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/**
 * How long the store may take to tell whether an update is available, in milliseconds.
 */
internal const val UPDATE_CHECK_TIMEOUT = 3000L

/**
 * The store tells whether an update is available and how far it has got; an update section in the
 * app configuration shows it in the app's own overlay, otherwise the store's flow is used.
 */
class UpdateProviderImpl @Inject constructor(
    private val appUpdateManagerWrapper: AppUpdateManagerWrapper,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
) : UpdateProvider {

    override suspend fun provideUpdate(): Update? {
        val appUpdateInfo = try {
            appUpdateManagerWrapper.requestAppUpdateInfo()
        } catch (e: Exception) {
            // No store on the device, or it refused: there is no update to offer.
            Timber.w(e, "App update info not available")
            null
        } ?: return null

        val status = when (appUpdateInfo.updateAvailability()) {
            UpdateAvailability.UPDATE_AVAILABLE -> Update.Status.Pending
            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> appUpdateInfo.installStatus().toUpdateStatus()
            else -> Update.Status.NotAvailable
        }
        val type = when {
            getAppConfigurationUseCase.execute().inAppUpdate != null -> Update.Type.OVERLAY
            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> Update.Type.IMMEDIATE
            else -> Update.Type.FLEXIBLE
        }
        return Update(type, status)
    }

    override fun provideUpdateStatus(): Flow<Update.Status> = appUpdateManagerWrapper.requestUpdateStatus()
}
