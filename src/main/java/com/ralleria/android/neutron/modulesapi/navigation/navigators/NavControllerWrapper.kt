package com.ralleria.android.neutron.modulesapi.navigation.navigators

import androidx.navigation.NavController

/**
 * Base of the navigators that navigate within a graph when they have a NavController and start
 * activities otherwise.
 */
abstract class NavControllerWrapper(private val optionalNavController: NavController?) {

    protected val hasNavController: Boolean
        get() = optionalNavController != null

    /**
     * Throws when no NavController was given; check hasNavController first.
     */
    protected val navController: NavController
        get() = checkNotNull(optionalNavController) { "No NavController available" }
}
