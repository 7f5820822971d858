package com.sybenia.android.neutron.main.internal

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import kotlinx.parcelize.Parcelize

/**
 * What the main screen is opened with: the sign-in that led to it, if any.
 */
@Parcelize
data class MainScreenArgument(
    val successfulSignIn: SuccessfulSignIn? = null
) : Parcelable
