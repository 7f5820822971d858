package com.ralleria.android.neutron.commons.navigation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Pops the fragment back stack while it has entries; otherwise leaves the activity, for the stored
 * parent screen when there is one.
 */
class UiBackNavigatorImpl(
    private val activity: FragmentActivity,
    private val fragmentManager: FragmentManager,
    private val parentIntentNavigationController: ParentIntentNavigationController,
) : UiBackNavigator {

    override fun navigateBack() {
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            parentIntentNavigationController.onBackPressed(activity)
        }
    }
}
