/*
 * Serializable sealed set of TV navigation modes; each is a singleton whose name, which toString
 * also returns, is a constant prefixed with the tag.
 */
package com.quadafen.playplex.tv.navigation

import java.io.Serializable

sealed class TvMode(val name: String) : Serializable {
    override fun toString(): String {
        return name
    }

    object Live : TvMode(LIVE)
    object Search : TvMode(SEARCH)
    object Browse : TvMode(BROWSE)
    object Home : TvMode(HOME)
    object Settings : TvMode(SETTINGS)
    object Privacy : TvMode(PRIVACY)

    companion object Named {
        private const val TAG = "TvMode"

        /**
         * These are compile-time constants built from TAG, so LIVE resolves to "TvMode.Live".
         */
        const val LIVE = "$TAG.Live"
        const val SEARCH = "$TAG.Search"
        const val BROWSE = "$TAG.Browse"
        const val HOME = "$TAG.Home"
        const val SETTINGS = "$TAG.Settings"
        const val PRIVACY = "$TAG.Privacy"
    }
}
