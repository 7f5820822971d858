package com.ralleria.android.neutron.modulesapi.home

import androidx.fragment.app.Fragment

/**
 * Creates the fragment that holds the bottom navigation and its screens.
 */
interface NavBarFragmentFactory {
    fun create(): Fragment
}
