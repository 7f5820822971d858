/*
 * Parcelable choice between a Timeout holding a Long timeoutTime and None, meaning no timeout.
 */
package com.ralleria.android.neutron.modulesapi.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TimeoutConfig : Parcelable {
    @Parcelize
    data class Timeout(val timeoutTime: Long) : TimeoutConfig()

    @Parcelize
    object None : TimeoutConfig()
}
