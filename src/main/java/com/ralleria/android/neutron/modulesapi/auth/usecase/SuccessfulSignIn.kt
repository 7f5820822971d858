/*
 * Holds a Parcelable sign-in outcome; both fields have defaults, so an empty instance means no
 * logo and not subscribed.
 */
package com.ralleria.android.neutron.modulesapi.auth.usecase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuccessfulSignIn(
    val providerLogoUrl: String? = null,
    val hasSuccessfullySubscribed: Boolean = false,
) : Parcelable
