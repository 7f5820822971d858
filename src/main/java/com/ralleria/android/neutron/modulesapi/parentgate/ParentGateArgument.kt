package com.ralleria.android.neutron.modulesapi.parentgate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The auth flow that continues once the parent gate is passed.
 */
@Parcelize
data class ParentGateArgument(
    val authFlowData: AuthFlowData,
) : Parcelable
