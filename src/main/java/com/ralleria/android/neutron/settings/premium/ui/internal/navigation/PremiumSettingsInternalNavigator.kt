/*
 * Extends the public premium settings navigator with the account, help, about and legal
 * destinations that the settings navigation controller opens.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.navigation

import com.ralleria.android.neutron.modulesapi.settings.premium.PremiumSettingsNavigator

interface PremiumSettingsInternalNavigator : PremiumSettingsNavigator {
    fun showAbout()
    fun showHelp()
    fun showLegal()
    fun showAccount()
}
