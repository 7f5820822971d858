/*
 * Navigation to the sign-up, sign-in and account connect flows, and back up.
 */
package com.ralleria.android.neutron.modulesapi.account

import com.ralleria.android.neutron.modulesapi.common.DeeplinkData

interface AccountNavigator {
    fun showSignUpFlow()
    fun showSignInFlow()
    fun showAccountConnectFlow(deepLinkData: DeeplinkData?)
    fun navigateUp()
}
