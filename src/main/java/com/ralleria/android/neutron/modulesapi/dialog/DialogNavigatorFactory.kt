/*
 * Builds a DialogNavigator that works on the given FragmentManager.
 */
package com.ralleria.android.neutron.modulesapi.dialog

import androidx.fragment.app.FragmentManager

interface DialogNavigatorFactory {
    fun create(fragmentManager: FragmentManager): DialogNavigator
}
