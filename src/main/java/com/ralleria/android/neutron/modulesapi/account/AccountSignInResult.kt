/*
 * Holds whether sign-in ended authorized, and is Parcelable so it can travel in an Intent.
 */
package com.ralleria.android.neutron.modulesapi.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountSignInResult(
    val isAuthorized: Boolean
) : Parcelable
