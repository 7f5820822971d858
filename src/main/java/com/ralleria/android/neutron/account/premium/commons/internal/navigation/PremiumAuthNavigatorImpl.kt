package com.ralleria.android.neutron.account.premium.commons.internal.navigation

import com.ralleria.android.neutron.modulesapi.account.AccountNavigator
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthNavigator
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthTrigger

/**
 * Opens the account sign-in flow on the given navigator; the trigger only tells where the flow
 * was started from.
 */
internal class PremiumAuthNavigatorImpl(
    private val accountNavigator: AccountNavigator,
) : PremiumAuthNavigator {

    override fun showSignIn(premiumAuthTrigger: PremiumAuthTrigger) {
        accountNavigator.showSignInFlow()
    }
}
