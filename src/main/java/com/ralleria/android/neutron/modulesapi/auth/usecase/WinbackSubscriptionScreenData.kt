package com.ralleria.android.neutron.modulesapi.auth.usecase

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import kotlinx.parcelize.Parcelize

/**
 * What the winback subscription screen opens with; the deep link is followed after it.
 */
@Parcelize
data class WinbackSubscriptionScreenData(
    val deeplinkData: DeeplinkData?,
) : Parcelable
