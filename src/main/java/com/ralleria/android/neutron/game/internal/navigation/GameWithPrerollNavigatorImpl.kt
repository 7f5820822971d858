package com.ralleria.android.neutron.game.internal.navigation

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.game.internal.model.GameScreenConfig
import com.ralleria.android.neutron.game.internal.ui.GameActivity
import com.ralleria.android.neutron.modulesapi.game.GameWithPrerollNavigator
import com.ralleria.android.neutron.modulesapi.game.model.GameItem
import com.ralleria.android.neutron.modulesapi.player.GamePrerollNavigator

/**
 * Opens a game after its preroll: the player plays the preroll and, when it is over, hands the
 * game back in its result, which opens the game screen. A preroll left early opens nothing.
 */
internal class GameWithPrerollNavigatorImpl(
    private val gamePrerollNavigator: GamePrerollNavigator,
    private val context: Context
) : GameWithPrerollNavigator {

    override fun showGameWithPreroll(game: GameItem) {
        gamePrerollNavigator.showGamePreroll(game)
    }

    override fun handlePrerollResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val game = result.data?.getParcelableExtra<GameItem>(GAME_ITEM_RESULT_EXTRA) ?: return
        context.startActivity(GameActivity.createIntent(context, GameScreenConfig(game)))
    }

    private companion object {
        // The player puts the game of a finished preroll under this key.
        const val GAME_ITEM_RESULT_EXTRA = "GAME_ITEM_RESULT_EXTRA"
    }
}
