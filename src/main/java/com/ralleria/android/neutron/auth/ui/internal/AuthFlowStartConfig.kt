package com.ralleria.android.neutron.auth.ui.internal

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.auth.usecase.WinbackSubscriptionScreenData
import kotlinx.parcelize.Parcelize

/**
 * How the auth flow starts: on the win-back screen, on an MVPD login form, on the picker when a
 * sign-in is needed, or on Get Started.
 */
@Parcelize
data class AuthFlowStartConfig(
    val needsSignIn: Boolean = false,
    val mvpdCode: String? = null,
    val returnSuccessfulAuthResult: Boolean = false,
    val dropAuthFlowOnCancel: Boolean = false,
    val winbackSubscriptionScreenData: WinbackSubscriptionScreenData? = null,
) : Parcelable
