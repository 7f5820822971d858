package com.sybenia.android.neutron.update.internal

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.ktx.requestAppUpdateInfo
import com.google.android.play.core.ktx.requestUpdateFlow
import com.sybenia.android.neutron.update.Update
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeoutOrNull

class AppUpdateManagerWrapper @Inject constructor(
    private val appUpdateManager: AppUpdateManager,
    private val activity: FragmentActivity,
) {

    /**
     * Returns null if the app update info isn't received within [UPDATE_CHECK_TIMEOUT].
     */
    suspend fun requestAppUpdateInfo(): AppUpdateInfo? = withTimeoutOrNull(UPDATE_CHECK_TIMEOUT) {
        appUpdateManager.requestAppUpdateInfo()
    }

    /**
     * Each Play update result is mapped to an Update.Status, so collectors never see Play Core
     * types.
     */
    fun requestUpdateStatus(): Flow<Update.Status> {
        return appUpdateManager.requestUpdateFlow().map { appUpdateResult ->
            appUpdateResult.toUpdateStatus()
        }
    }

    suspend fun startUpdate(appUpdateType: Int, updateStatusListener: (Update.Status) -> Unit) {
        // A null result means the update info timed out, so nothing is registered or launched and
        // the listener is never called.
        val appUpdateInfo = requestAppUpdateInfo() ?: return
        // Result codes map as RESULT_OK to Accepted, RESULT_CANCELED to Canceled and any other
        // code to Error. The update is found after the activity has started, so the launcher is
        // registered with the activity's registry, which needs no lifecycle state, and unregistered
        // once its result is in.
        lateinit var launcher: ActivityResultLauncher<IntentSenderRequest>
        launcher = activity.activityResultRegistry.register(UPDATE_FLOW_KEY, StartIntentSenderForResult()) { result ->
            launcher.unregister()
            updateStatusListener(
                when (result.resultCode) {
                    Activity.RESULT_OK -> Update.Status.Accepted
                    Activity.RESULT_CANCELED -> Update.Status.Canceled
                    else -> Update.Status.Error
                }
            )
        }
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            launcher,
            AppUpdateOptions.defaultOptions(appUpdateType)
        )
    }

    /**
     * Installs a downloaded flexible update, which restarts the app.
     */
    fun completeUpdate() {
        appUpdateManager.completeUpdate()
    }

    companion object {
        private const val UPDATE_FLOW_KEY = "appUpdateFlow"
    }
}
