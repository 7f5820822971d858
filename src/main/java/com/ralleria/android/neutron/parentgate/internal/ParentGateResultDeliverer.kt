package com.ralleria.android.neutron.parentgate.internal

import android.app.Activity
import android.content.Intent
import com.ralleria.android.neutron.modulesapi.parentgate.AuthFlowData
import javax.inject.Inject

/**
 * Ends the parent gate: a pass hands back the auth flow to continue with, a cancel hands back
 * nothing.
 */
class ParentGateResultDeliverer @Inject constructor() {

    fun deliverSuccessfulParentGate(activity: Activity, authFlowData: AuthFlowData) {
        activity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra(AUTH_FLOW_DATA_EXTRA, authFlowData)
        )
        activity.finish()
    }

    fun deliverCanceledParentGate(activity: Activity) {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    private companion object {
        /**
         * The key that AuthFlowData.fromIntent reads.
         */
        const val AUTH_FLOW_DATA_EXTRA = "PARENTGATE_AUTH_FLOW_ARGUMENT"
    }
}
