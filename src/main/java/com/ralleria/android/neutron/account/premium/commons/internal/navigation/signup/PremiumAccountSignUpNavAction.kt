/*
 * Lists the actions the premium sign-up screen can emit. Submit carries the entered first name and
 * a profile id that may be null. The other three actions carry no data.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.navigation.signup

import com.ralleria.android.neutron.modulesapi.navigation.actions.NavAction

sealed class PremiumAccountSignUpNavAction : NavAction {
    data class Submit(
        val firstName: String,
        val profileId: String?
    ) : PremiumAccountSignUpNavAction()

    object ClickSignIn : PremiumAccountSignUpNavAction()
    object ShowTermsOfUse : PremiumAccountSignUpNavAction()
    object CloseSignUp : PremiumAccountSignUpNavAction()
}
