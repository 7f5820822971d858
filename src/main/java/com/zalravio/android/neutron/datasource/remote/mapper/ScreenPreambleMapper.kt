/*
 * Builds screen preambles from the app configuration's screen entries. Missing id, url, name and
 * type become empty strings, and each entry's ScreenType is classified from its raw type and, for
 * grid hubs, its name.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.AppConfigScreenAPI
import com.quadafen.playplex.domain.configuration.model.screen.ScreenPreamble
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType

object ScreenPreambleMapper {
    fun map(screenFeedAPIItems: List<AppConfigScreenAPI>?): List<ScreenPreamble> {
        // A null list maps to an empty list, and no entry is dropped, even when its ScreenType
        // stays null.
        return screenFeedAPIItems?.map { screenAPI ->
            ScreenPreamble(
                screenType = getScreenType(screenAPI),
                id = screenAPI.id ?: "",
                url = screenAPI.url ?: "",
                title = screenAPI.name ?: "",
                type = screenAPI.type ?: ""
            )
        } ?: emptyList()
    }

    private fun getScreenType(screenAPI: AppConfigScreenAPI): ScreenType? {
        // Several raw types share one ScreenType: "kids" and "adult" both give HOME, and
        // "games-hub" gives the same GAMES_HUB as the games grid hub. Unknown or null types give
        // null.
        return when (screenAPI.type) {
            "home" -> ScreenType.HOME
            "live" -> ScreenType.LIVE_STREAM
            "search" -> ScreenType.SEARCH
            "welcome" -> ScreenType.WELCOME
            "watchlist" -> ScreenType.WATCHLIST
            "livetv" -> ScreenType.LIVE_TV
            "grid-hub" -> {
                // Grid hubs are told apart by name. For example, type "grid-hub" with name
                // "browse" gives BROWSE, while an unlisted name gives null and the preamble's
                // title still carries the raw name.
                when (screenAPI.name) {
                    "movies-grid-hub" -> ScreenType.MOVIES
                    "series-grid-hub" -> ScreenType.SERIES
                    "specials-grid-hub" -> ScreenType.SPECIALS
                    "games-grid-hub" -> ScreenType.GAMES_HUB
                    "browse" -> ScreenType.BROWSE
                    "filterable-browse" -> ScreenType.ENHANCED_BROWSE
                    else -> null
                }
            }
            "games-hub" -> ScreenType.GAMES_HUB
            "kids", "adult" -> ScreenType.HOME
            "winback" -> ScreenType.WINBACK
            "onboarding" -> ScreenType.ONBOARDING
            else -> null
        }
    }
}
