package com.ralleria.android.neutron.home

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ralleria.android.neutron.commons.navigation.dagger.MainNavGraphId
import com.ralleria.android.neutron.modulesapi.home.HomeFragmentFactory
import javax.inject.Inject

/**
 * The home screen is the start of the main graph, so its navigators (details, see all...) find the
 * graph's NavController.
 */
class HomeFragmentFactoryImpl @Inject constructor(@MainNavGraphId private val mainNavGraphId: Int) : HomeFragmentFactory {
    override fun create(): Fragment = NavHostFragment.create(mainNavGraphId)
}
