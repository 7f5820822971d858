/*
 * Creates the home screen as a Fragment for a host to add.
 */
package com.ralleria.android.neutron.modulesapi.home

import androidx.fragment.app.Fragment

interface HomeFragmentFactory {
    fun create(): Fragment
}
