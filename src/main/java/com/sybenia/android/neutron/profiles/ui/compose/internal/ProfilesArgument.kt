/*
 * Parcelable launch argument for ProfilesActivity. Both fields default to null, so it can be built
 * without deep link or sign-in data.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfilesArgument(
    val deepLinkData: DeeplinkData? = null,
    val successfulSignIn: SuccessfulSignIn? = null,
) : Parcelable
