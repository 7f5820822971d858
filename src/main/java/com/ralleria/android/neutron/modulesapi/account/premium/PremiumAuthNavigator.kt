/*
 * Opens sign-in, passing along which trigger started the premium request.
 */
package com.ralleria.android.neutron.modulesapi.account.premium

interface PremiumAuthNavigator {
    fun showSignIn(premiumAuthTrigger: PremiumAuthTrigger)
}
