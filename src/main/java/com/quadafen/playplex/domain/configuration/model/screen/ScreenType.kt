/*
 * Lists the fixed set of screen types, one enum constant per kind of screen.
 */
package com.quadafen.playplex.domain.configuration.model.screen

enum class ScreenType {
    HOME,
    LIVE_STREAM,
    LIVE_TV,
    SEARCH,
    WINBACK,
    WELCOME,
    ONBOARDING,
    WATCHLIST,
    BROWSE,
    ENHANCED_BROWSE,
    SERIES,
    MOVIES,
    SPECIALS,
    GAMES_HUB
}
