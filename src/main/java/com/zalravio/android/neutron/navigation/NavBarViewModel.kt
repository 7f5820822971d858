/*
 * Drives the bottom bar: it computes the visible screens once, reports taps, and either shows the
 * tapped screen or scrolls the current one to the top. It relies on onDestinationChanged receiving
 * navigation changes so that a tap on the shown screen is recognized; until then
 * currentDestinationId stays 0.
 */
package com.zalravio.android.neutron.navigation

import androidx.lifecycle.ViewModel
import com.zalravio.android.neutron.navigation.model.NavBarScreen
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater

open class NavBarViewModel(
    private val navBarReporter: NavBarReporter,
    private val currentNavBarScreenProvider: CurrentNavBarScreenProvider,
    private val appContentContextUpdater: AppContentContextUpdater,
    navigationFlavorConfig: NavigationFlavorConfig,
    navBarScreensValidator: NavBarScreensValidator
) : ViewModel() {
    val navBarScreens: List<NavBarScreen>

    val displayNavBarScreenEvent = SingleLiveEvent<NavBarScreen>()
    val scrollToTop = SingleLiveEvent<Void?>()

    private var currentDestinationId = 0

    init {
        // The validator can throw here when Home is missing, which makes construction of the
        // ViewModel fail.
        navBarScreens = navBarScreensValidator.filterValid(navigationFlavorConfig.getNavBarScreens())
    }

    open fun onNavBarScreenSelected(navBarScreen: NavBarScreen) {
        appContentContextUpdater.onClick(false)
        // indexOf gives -1 for a screen that is not among the filtered screens.
        navBarReporter.onNavBarScreenSelected(
            navBarScreen = navBarScreen,
            index = navBarScreens.indexOf(navBarScreen)
        )

        // A tap on the screen already shown scrolls it to the top instead of navigating again.
        if (currentDestinationId == navBarScreen.navGraphDestinationId) {
            scrollToTop.call()
        } else {
            displayNavBarScreenEvent.postValue(navBarScreen)
        }
    }

    open fun onDestinationChanged(destinationId: Int) {
        // Destinations that belong to no bar screen still update currentDestinationId but leave
        // the provider unchanged.
        navBarScreens.firstOrNull { it.navGraphDestinationId == destinationId }?.let {
            currentNavBarScreenProvider.screenChanged(it)
        }
        currentDestinationId = destinationId
    }
}
