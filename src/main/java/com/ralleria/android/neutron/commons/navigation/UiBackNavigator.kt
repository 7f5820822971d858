package com.ralleria.android.neutron.commons.navigation

/**
 * Goes back one step in the current screen: the fragment back stack first, then the activity.
 */
interface UiBackNavigator {
    fun navigateBack()
}
