@file:JvmName("ParentGateResultKt")

package com.ralleria.android.neutron.modulesapi.parentgate

import android.content.Intent

/**
 * A null intent counts as no parent gate result. The result carries the auth flow to resume under
 * the key that AuthFlowData.fromIntent reads.
 */
fun Intent?.isParentGateAuthResult(): Boolean {
    return this?.hasExtra(EXTRA_PARENT_GATE_AUTH_FLOW) ?: false
}

const val EXTRA_PARENT_GATE_AUTH_FLOW = "PARENTGATE_AUTH_FLOW_ARGUMENT"
