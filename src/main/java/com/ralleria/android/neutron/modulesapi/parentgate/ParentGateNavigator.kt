package com.ralleria.android.neutron.modulesapi.parentgate

interface ParentGateNavigator {
    /**
     * Opens the parent gate for a result; the flow resumes from that result.
     */
    fun showParentGate(authFlowData: AuthFlowData)
}
