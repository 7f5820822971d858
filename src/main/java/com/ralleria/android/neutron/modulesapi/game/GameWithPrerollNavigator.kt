package com.ralleria.android.neutron.modulesapi.game

import androidx.activity.result.ActivityResult
import com.ralleria.android.neutron.modulesapi.game.model.GameItem

interface GameWithPrerollNavigator {
    /**
     * Plays the game's preroll ad, then opens the game.
     */
    fun showGameWithPreroll(game: GameItem)

    /**
     * Takes the preroll screen's result; the host must hand it on.
     */
    fun handlePrerollResult(result: ActivityResult)
}
