package com.ralleria.android.neutron.account.internal.accountconnect

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import kotlinx.parcelize.Parcelize

/**
 * The deep link that led to the account connect flow, handed on to content when the flow ends.
 */
@Parcelize
data class AccountConnectActivityArgument(
    val deepLinkData: DeeplinkData? = null,
) : Parcelable
