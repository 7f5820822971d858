/*
 * Narrows the configured bottom bar screens to those this build and user may see, then insists
 * that Home survives. The base filter first drops dynamic screens with no remote URL unless they
 * are mandatory, and here only HOME is mandatory. Each remaining screen must then pass all six
 * predicates: feature flags, search config, the games hub flag, the Settings-or-Profile choice and
 * the kids profile allow list. Filtering keeps the input order, and if Home is gone afterwards the
 * call throws IllegalArgumentException.
 */
package com.zalravio.android.neutron.navigation

import com.zalravio.android.neutron.navigation.model.Games
import com.zalravio.android.neutron.navigation.model.Home
import com.zalravio.android.neutron.navigation.model.KidsSearch
import com.zalravio.android.neutron.navigation.model.KidsSearchCompliant
import com.zalravio.android.neutron.navigation.model.NavBarScreen
import com.zalravio.android.neutron.navigation.model.Profile
import com.zalravio.android.neutron.navigation.model.Settings
import com.zalravio.android.neutron.navigation.model.Watchlist
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.usecase.IsOnKidsProfileUseCase
import com.ralleria.android.neutron.modulesapi.search.SearchConfig
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import javax.inject.Inject

class BottomNavBarScreensValidator @Inject constructor(
    appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val searchConfig: SearchConfig,
    private val isOnKidsProfile: IsOnKidsProfileUseCase,
) : NavBarScreensValidator(appConfigurationHolder) {

    override fun filterValid(items: List<NavBarScreen>): List<NavBarScreen> {
        // Each predicate returns true for screens it does not target, so a screen is dropped only
        // by a predicate aimed at it.
        val validScreens = super.filterValid(items)
            .filter { screen ->
                watchlistPredicate(screen) && kidsSearchCompliantPredicate(screen) && kidsSearchPredicate(screen) &&
                    chooseSettingsOrPremiumSettings(screen) && gamesHubPredicate(screen) && kidsProfileFilter(screen)
            }

        checkForPresenceOfRequiredScreens(validScreens)

        return validScreens
    }

    /**
     * HOME is the only type that passes the base filter without a configured remote URL, which
     * protects the Home check below.
     */
    override fun isScreenMandatory(screenType: ScreenType): Boolean =
        screenType == ScreenType.HOME

    /**
     * Settings and Profile exclude each other: with PREMIUM_SETTINGS on only Profile stays,
     * otherwise only Settings, so [Home, Settings, Profile] with the flag off becomes [Home,
     * Settings].
     */
    private fun chooseSettingsOrPremiumSettings(navBarScreen: NavBarScreen) =
        if (navBarScreen is Settings || navBarScreen is Profile) {
            if (featureFlagValueProvider.isEnabled(FeatureFlag.PREMIUM_SETTINGS)) {
                navBarScreen is Profile
            } else {
                navBarScreen is Settings
            }
        } else true

    private fun gamesHubPredicate(screen: NavBarScreen) =
        if (screen == Games) appConfiguration.screenFlags.gamesHubEnabled else true

    private fun watchlistPredicate(screen: NavBarScreen) =
        if (screen == Watchlist) featureFlagValueProvider.isEnabled(FeatureFlag.WATCHLIST_SCREEN) else true

    private fun kidsSearchCompliantPredicate(searchResultScreen: NavBarScreen) =
        if (searchResultScreen == KidsSearchCompliant) searchConfig.isKidsCompliantSearchEnabled else true

    /**
     * Hides the regular kids search screen while the compliant kids search is enabled.
     */
    private fun kidsSearchPredicate(searchResultScreen: NavBarScreen) =
        searchResultScreen != KidsSearch || !searchConfig.isKidsCompliantSearchEnabled

    /**
     * Outside a kids profile every screen passes; inside one, only the allow list below is kept,
     * so Watchlist, for example, is removed.
     */
    private fun kidsProfileFilter(screen: NavBarScreen) =
        !isOnKidsProfile.execute() || kidsAllowedNavBarScreens.contains(screen)

    /**
     * The screens a kids profile keeps: home, the kids searches, games, and the settings or profile
     * screen from which the profile is switched.
     */
    private val kidsAllowedNavBarScreens: List<NavBarScreen> =
        listOf(Home, KidsSearch, KidsSearchCompliant, Games, Settings, Profile)

    /**
     * Throws IllegalArgumentException from require when Home has been filtered out or was never
     * listed.
     */
    private fun checkForPresenceOfRequiredScreens(items: List<NavBarScreen>) {
        require(items.contains(Home)) { "HOME screen must be present. Check ConfigData.json files" }
    }
}
