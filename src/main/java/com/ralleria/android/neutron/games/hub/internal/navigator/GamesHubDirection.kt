/*
 * Navigation targets the hub can request; the only one is opening a game.
 */
package com.ralleria.android.neutron.games.hub.internal.navigator

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

internal sealed class GamesHubDirection {

    data class GameScreen(val game: UniversalItem) : GamesHubDirection()

}
