/*
 * Maps each nav bar screen to three reporting strings: an Eden button id, a Bento button id and a
 * lowercase Bento destination. Each when has no else branch, so a new NavBarScreen subtype stops
 * compilation until all three functions handle it. All search variants share one value, as do
 * Settings and Profile, and both browse screens.
 */
package com.zalravio.android.neutron.navigation.reporting

import com.zalravio.android.neutron.navigation.model.Account
import com.zalravio.android.neutron.navigation.model.Browse
import com.zalravio.android.neutron.navigation.model.EnhancedBrowse
import com.zalravio.android.neutron.navigation.model.EnhancedSearch
import com.zalravio.android.neutron.navigation.model.Games
import com.zalravio.android.neutron.navigation.model.Grownups
import com.zalravio.android.neutron.navigation.model.Home
import com.zalravio.android.neutron.navigation.model.KidsSearch
import com.zalravio.android.neutron.navigation.model.KidsSearchCompliant
import com.zalravio.android.neutron.navigation.model.LiveTv
import com.zalravio.android.neutron.navigation.model.NavBarScreen
import com.zalravio.android.neutron.navigation.model.Privacy
import com.zalravio.android.neutron.navigation.model.Profile
import com.zalravio.android.neutron.navigation.model.Search
import com.zalravio.android.neutron.navigation.model.Settings
import com.zalravio.android.neutron.navigation.model.Watchlist

/**
 * Gives the same values as getBentoButtonId except for LiveTv, which maps to "live_tv" here.
 */
internal fun NavBarScreen.getEdenButtonId(): String =
    when (this) {
        is Home -> "home"
        is Search, EnhancedSearch, KidsSearch, KidsSearchCompliant -> "search"
        is Settings, Profile -> "settings"
        is Account -> "account"
        is Privacy -> "privacy"
        is Grownups -> "grownups"
        is Watchlist -> "watchlist"
        is EnhancedBrowse, Browse -> "browse"
        is LiveTv -> "live_tv"
        is Games -> "games"
    }

/**
 * Feeds both the nav id parameter and the tracker's button label, so changing a value changes both
 * reports.
 */
internal fun NavBarScreen.getBentoButtonId(): String =
    when (this) {
        is Home -> "home"
        is Search, EnhancedSearch, KidsSearch, KidsSearchCompliant -> "search"
        is Settings, Profile -> "settings"
        is Account -> "account"
        is Privacy -> "privacy"
        is Grownups -> "grownups"
        is Watchlist -> "watchlist"
        is EnhancedBrowse, Browse -> "browse"
        is LiveTv -> "enhanced_live_tv"
        is Games -> "games"
    }

/**
 * The whole result is lowercased after the match, so EnhancedBrowse gives "browse all" and Games
 * gives "collection landing screen_all games".
 */
internal fun NavBarScreen.getBentoDestination(): String =
    when (this) {
        is Home -> "Home"
        is Search, EnhancedSearch, KidsSearch, KidsSearchCompliant -> "Search"
        is Settings, Profile -> "Settings"
        is Account -> "account"
        is Privacy -> "Privacy"
        is Grownups -> "grownups"
        is Watchlist -> "watchlist"
        is EnhancedBrowse, Browse -> "Browse All"
        is LiveTv -> "enhanced_live_tv"
        is Games -> "collection landing screen_All Games"
    }.lowercase()
