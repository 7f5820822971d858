package com.ralleria.android.neutron.modulesapi.player

import com.ralleria.android.neutron.modulesapi.game.model.GameItem

interface GamePrerollNavigator {
    /**
     * Plays the ad that runs before the game opens.
     */
    fun showGamePreroll(gameItem: GameItem)
}
