/*
 * Builds the bottom bar from the view model's screen list and drives a nested navigation host.
 * Selecting a bar item goes to the view model, and the view model's display events reach the
 * NavController as top-level navigations. Destination changes go back to the view model and set
 * the checked bar item. The view model is created from the injected fields. The listener added to
 * the NavController is removed when the view is destroyed, so a recreated view starts with a
 * single listener.
 */
package com.zalravio.android.neutron.navigation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalravio.android.neutron.navigation.CurrentNavBarScreenProvider
import com.zalravio.android.neutron.navigation.NavBarReporter
import com.zalravio.android.neutron.navigation.NavBarScreensValidator
import com.zalravio.android.neutron.navigation.NavBarViewModel
import com.zalravio.android.neutron.navigation.NavigationFlavorConfig
import com.zalravio.android.neutron.navigation.R
import com.zalravio.android.neutron.navigation.model.NavBarMenuItem
import com.ralleria.android.neutron.commons.R as commonsR
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.sybenia.shared.livedata.observeNonNull
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The main screen with the bottom navigation: the bar's screens come from the flavor config and
 * are shown in a navigation host built on the main graph.
 */
@AndroidEntryPoint(Fragment::class)
class NavBarFragment : Hilt_NavBarFragment() {

    /**
     * This and the injected fields below are set by Hilt when the fragment attaches, before
     * onViewCreated first reads the view model.
     */
    @Inject
    lateinit var navBarReporter: NavBarReporter

    @Inject
    lateinit var currentNavBarScreenProvider: CurrentNavBarScreenProvider

    @Inject
    lateinit var appContentContextUpdater: AppContentContextUpdater

    @Inject
    lateinit var navigationFlavorConfig: NavigationFlavorConfig

    @Inject
    lateinit var navBarScreensValidator: NavBarScreensValidator

    /**
     * The factory runs only when this fragment's ViewModelStore has no NavBarViewModel yet. A view
     * model kept across configuration changes keeps the dependencies captured at its first
     * creation.
     */
    private val viewModel: NavBarViewModel by viewModels {
        viewModelFactory {
            initializer {
                NavBarViewModel(
                    navBarReporter,
                    currentNavBarScreenProvider,
                    appContentContextUpdater,
                    navigationFlavorConfig,
                    navBarScreensValidator
                )
            }
        }
    }

    /**
     * Inflated without attaching, since the fragment manager adds the returned view to the
     * container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bottomnav, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager has already restored the NavHostFragment, so
        // it is reused. Otherwise a new one is built on the flavor's main graph, made the primary
        // navigation fragment so it handles back navigation, and committed with commitNow so that
        // its navController is ready on the next line.
        val navHost = childFragmentManager.findFragmentById(commonsR.id.nav_bar_host) as? NavHostFragment
            ?: NavHostFragment.create(navigationFlavorConfig.getMainNavGraph()).also {
                childFragmentManager.beginTransaction()
                    .replace(commonsR.id.nav_bar_host, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        val navController = navHost.navController
        val bottomNav = view.findViewById<BottomNavigationView>(R.id.bottom_nav)

        // Menu items follow the order of navBarScreens; only RegularMenuItem entries get an icon,
        // and other kinds show just their label.
        viewModel.navBarScreens.forEach { screen ->
            val item = bottomNav.menu.add(Menu.NONE, screen.menuItem.itemId, Menu.NONE, screen.menuItem.label)
            (screen.menuItem as? NavBarMenuItem.RegularMenuItem)?.let { item.setIcon(it.icon) }
        }
        // Returning true marks the tapped item as selected. An id that matches no screen is still
        // selected, but nothing is sent to the view model.
        bottomNav.setOnItemSelectedListener { item ->
            viewModel.navBarScreens.firstOrNull { it.menuItem.itemId == item.itemId }
                ?.let { viewModel.onNavBarScreenSelected(it) }
            true
        }
        // A tap on the already selected item goes to the view model the same way, so the view
        // model decides what a repeated tap does.
        bottomNav.setOnItemReselectedListener { item ->
            viewModel.navBarScreens.firstOrNull { it.menuItem.itemId == item.itemId }
                ?.let { viewModel.onNavBarScreenSelected(it) }
        }

        // Observed on the view lifecycle so events stop when the view is destroyed; null values
        // are skipped.
        viewLifecycleOwner.observeNonNull(viewModel.displayNavBarScreenEvent) { screen ->
            navController.navigateToTopLevel(screen.navGraphDestinationId)
        }
        // For a destination that belongs to no bar screen the lookup falls back to Menu.NONE; when
        // no item has that id, findItem returns null and the checked item stays as it was.
        val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
            viewModel.onDestinationChanged(destination.id)
            bottomNav.menu.findItem(
                viewModel.navBarScreens.firstOrNull { it.navGraphDestinationId == destination.id }?.menuItem?.itemId ?: Menu.NONE
            )?.isChecked = true
        }
        // NavController sends the current destination to a new listener immediately, so the
        // checked item and the view model are in sync from the start.
        navController.addOnDestinationChangedListener(destinationListener)
        // The NavController lives in the child NavHostFragment, which can outlive this view.
        // Without this removal, the old listener would keep updating a destroyed view's bar, and
        // each new view would add another listener.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                navController.removeOnDestinationChangedListener(destinationListener)
            }
        })
    }

    /**
     * Pops back to the graph's start destination, keeping it, and navigates only when the target
     * is a different destination. For example, the stack start, A, A-detail followed by a
     * selection of B becomes start, B; selecting the start destination leaves just start.
     */
    private fun NavController.navigateToTopLevel(destinationId: Int) {
        // Bar screens replace each other instead of stacking up.
        popBackStack(graph.startDestinationId, false)
        if (destinationId != graph.startDestinationId) navigate(destinationId)
    }
}
