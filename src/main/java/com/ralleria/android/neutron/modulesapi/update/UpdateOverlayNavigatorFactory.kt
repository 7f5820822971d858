/*
 * Builds an UpdateOverlayNavigator from the given FragmentManager.
 */
package com.ralleria.android.neutron.modulesapi.update

import androidx.fragment.app.FragmentManager

interface UpdateOverlayNavigatorFactory {
    fun create(fragmentManager: FragmentManager): UpdateOverlayNavigator
}
