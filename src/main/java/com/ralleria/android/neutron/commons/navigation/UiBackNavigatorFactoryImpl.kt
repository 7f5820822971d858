/*
 * Creates a new UiBackNavigatorImpl on each call, pairing the given activity and fragment manager
 * with the single ParentIntentNavigationController this factory holds.
 */
package com.ralleria.android.neutron.commons.navigation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

class UiBackNavigatorFactoryImpl(
    private val parentIntentNavigationController: ParentIntentNavigationController,
) : UiBackNavigatorFactory {

    override fun create(activity: FragmentActivity, fragmentManager: FragmentManager): UiBackNavigator =
        UiBackNavigatorImpl(activity, fragmentManager, parentIntentNavigationController)
}
