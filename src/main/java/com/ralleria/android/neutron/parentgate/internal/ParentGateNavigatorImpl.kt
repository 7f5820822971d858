package com.ralleria.android.neutron.parentgate.internal

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.utils.ScreenOrientationIntentFactory
import com.ralleria.android.neutron.modulesapi.parentgate.AuthFlowData
import com.ralleria.android.neutron.modulesapi.parentgate.ParentGateArgument
import com.ralleria.android.neutron.modulesapi.parentgate.ParentGateNavigator

/**
 * Opens the parent gate for a result: ParentGateResultDeliverer hands the auth flow back to the
 * launching component's result callback once the gate is passed.
 */
class ParentGateNavigatorImpl(
    private val androidUiComponent: AndroidUiComponent,
    private val intentFactory: ScreenOrientationIntentFactory
) : ParentGateNavigator {

    override fun showParentGate(authFlowData: AuthFlowData) {
        androidUiComponent.launchActivityForResult(
            intentFactory.create(ParentGateArgument(authFlowData), androidUiComponent.context, ParentGateActivity.Companion)
        )
    }
}
