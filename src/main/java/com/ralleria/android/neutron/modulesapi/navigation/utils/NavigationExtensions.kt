/*
 * Adds NavController helpers that guard navigation. navigateWithBackStack pops back to an action's
 * target when it is already on the back stack, and otherwise navigates. findBackStackEntry turns a
 * failed lookup into null. safeNavigate navigates only when the current destination defines the
 * action.
 */
package com.ralleria.android.neutron.modulesapi.navigation.utils

import android.os.Looper
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions

/**
 * If destination specified in navDirections is already in backStack then
 * utils pops to this destination instead of making a new navigation operation.
 */
fun NavController.navigateWithBackStack(navDirections: NavDirections) {
    val currentFragment = currentDestination ?: graph
    // Falls back to the graph when there is no current destination; an unknown action leads to a
    // plain navigate.
    currentFragment.getAction(navDirections.actionId)?.destinationId?.let {
        findBackStackEntry(it)?.let { backStack ->
            val startGraphDestinationId = if (backStack.destination is NavGraph) {
                (backStack.destination as NavGraph).startDestinationId
            } else {
                it
            }
            // A non-inclusive pop keeps the target, or the nested graph's start destination, on
            // top.
            popBackStack(startGraphDestinationId, false)
        } ?: navigate(navDirections)
    } ?: navigate(navDirections)
}

fun NavController.findBackStackEntry(destinationId: Int): NavBackStackEntry? = try {
    getBackStackEntry(destinationId)
} catch (e: Exception) {
    null
}

fun NavController.safeNavigate(direction: NavDirections, navOptions: NavOptions? = null): Boolean {
    check(Looper.myLooper() == Looper.getMainLooper()) {
        "Method 'safeNavigate' must be called on the main thread"
    }
    currentDestination?.getAction(direction.actionId)?.run {
        navigate(direction, navOptions)
        return true
    }
    // Reached without navigating when there is no current destination or it lacks the action.
    return false
}
