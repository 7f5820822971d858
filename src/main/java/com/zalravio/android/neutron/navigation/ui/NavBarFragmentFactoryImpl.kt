/*
 * Creates the bottom navigation screen for callers that know only NavBarFragmentFactory.
 */
package com.zalravio.android.neutron.navigation.ui

import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.modulesapi.home.NavBarFragmentFactory
import javax.inject.Inject

class NavBarFragmentFactoryImpl @Inject constructor() : NavBarFragmentFactory {
    /**
     * Returns a new NavBarFragment with no arguments on each call.
     */
    override fun create(): Fragment = NavBarFragment()
}
