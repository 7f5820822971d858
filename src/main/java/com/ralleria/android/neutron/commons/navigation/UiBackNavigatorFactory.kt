package com.ralleria.android.neutron.commons.navigation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Builds the back navigator of a screen whose fragments live in the given fragment manager.
 */
interface UiBackNavigatorFactory {
    fun create(activity: FragmentActivity, fragmentManager: FragmentManager): UiBackNavigator
}
