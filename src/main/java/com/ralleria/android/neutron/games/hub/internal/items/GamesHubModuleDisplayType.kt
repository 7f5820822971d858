/*
 * Picks either the featured or the regular layout for a hub module.
 */
package com.ralleria.android.neutron.games.hub.internal.items

internal enum class GamesHubModuleDisplayType {
    FEATURED,
    REGULAR
}
