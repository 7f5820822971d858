/*
 * Lists the three places auth navigation can lead: a cancelled screen, a failure screen carrying
 * its fail data, or content after a successful sign-in.
 */
package com.ralleria.android.neutron.auth.commons.navigation

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthFailData
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn

sealed class AuthNavDirection {
    object AuthCancelledScreen : AuthNavDirection()
    data class AuthFailScreen(val failData: AuthFailData) : AuthNavDirection()
    data class ContentScreen(val successfulSignIn: SuccessfulSignIn) : AuthNavDirection()
}
