/*
 * Declares one navigation action that shows the get-started screen.
 */
package com.ralleria.android.neutron.modulesapi.auth.ui

interface GetStartedNavigator {
    fun showGetStarted()
}
