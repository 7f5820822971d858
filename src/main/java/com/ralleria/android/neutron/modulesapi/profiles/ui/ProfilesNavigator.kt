/*
 * Navigation entry to the profiles screen, with an optional deeplink, an optional sign-in result
 * and a stack-clearing flag.
 */
package com.ralleria.android.neutron.modulesapi.profiles.ui

import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData

interface ProfilesNavigator {
    /**
     * Every parameter has a default, so showProfiles() with no arguments passes null, null and
     * false.
     */
    fun showProfiles(
        deepLinkData: DeeplinkData? = null,
        successfulSignIn: SuccessfulSignIn? = null,
        withClearStack: Boolean = false
    )
}
