/*
 * Lists the navigation destinations the premium settings screen can request. Because the class is
 * sealed, a consumer can match on every NavAction subtype exhaustively. Only sign-in carries data:
 * the PremiumAuthTrigger that travels with it.
 */
package com.ralleria.android.neutron.settings.premium.internal.navigation

import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthTrigger
import com.ralleria.android.neutron.modulesapi.navigation.actions.NavAction

sealed class PremiumSettingsNavAction : NavAction {
    object ShowManagePreferences : PremiumSettingsNavAction()
    object ShowAbout : PremiumSettingsNavAction()
    object ShowHelp : PremiumSettingsNavAction()
    object ShowLegal : PremiumSettingsNavAction()
    object ShowMyList : PremiumSettingsNavAction()
    object ShowAccount : PremiumSettingsNavAction()
    /**
     * A data class rather than an object, so two ShowSignIn values are equal only when their
     * triggers are equal.
     */
    data class ShowSignIn(val premiumAuthTrigger: PremiumAuthTrigger) : PremiumSettingsNavAction()
    object ShowDevSettings : PremiumSettingsNavAction()
}
