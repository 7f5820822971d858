/*
 * Launch argument for AuthUiActivity: the start config plus an optional picker result and deep
 * link. These are exposed through the holder interfaces so that code knowing only those interfaces
 * can read them.
 */
package com.ralleria.android.neutron.auth.ui.internal

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResultHolder
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDataHolder
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthUiActivityArgument(
    val authFlowStartConfig: AuthFlowStartConfig,
    override val authPickerDetailsResult: AuthPickerDetailsResult? = null,
    val deepLinkData: DeeplinkData? = null,
) : Parcelable, AuthPickerDetailsResultHolder, DeeplinkDataHolder {
    /**
     * This is a getter over deepLinkData, which is already parceled, so it is left out of the
     * Parcel.
     */
    @IgnoredOnParcel
    override val deeplinkData: DeeplinkData?
        get() = deepLinkData
}
