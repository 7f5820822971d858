/*
 * Each sub-screen request becomes a navigate call on the one injected NavController, using the
 * matching action generated for the premium settings fragment.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.navigation

import androidx.navigation.NavController
import com.ralleria.android.neutron.settings.premium.ui.internal.main.PremiumSettingsFragmentDirections
import javax.inject.Inject

/**
 * Opens the settings sub-screens through the settings fragment's navigation actions.
 */
class PremiumSettingsInternalNavigatorImpl @Inject constructor(
    private val navController: NavController
) : PremiumSettingsInternalNavigator {
    /**
     * The actions belong to the settings fragment, so the controller's current destination must be
     * that fragment; otherwise NavController.navigate throws IllegalArgumentException.
     */
    override fun showAbout() = navController.navigate(PremiumSettingsFragmentDirections.toAbout())

    override fun showHelp() = navController.navigate(PremiumSettingsFragmentDirections.toHelp())

    override fun showLegal() = navController.navigate(PremiumSettingsFragmentDirections.toLegal())

    override fun showAccount() = navController.navigate(PremiumSettingsFragmentDirections.toAccount())
}
