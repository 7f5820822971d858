/*
 * Carries out hub navigation for a fragment. It observes direction events on the view lifecycle
 * and opens each requested game through the preroll navigator, after converting it to a game item.
 * Activity results go to the same navigator so it can handle the preroll result.
 */
package com.ralleria.android.neutron.games.hub.internal.navigator

import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.game.GameWithPrerollNavigator
import com.ralleria.android.neutron.modulesapi.game.model.toGameItem

import javax.inject.Inject

internal class GamesHubNavigationController @Inject constructor(
    @WithFragment private val gameWithPrerollNavigator: GameWithPrerollNavigator,
    private val fragment: Fragment,

    ) {
    fun observeNavigationEvents(navEvents: LiveData<GamesHubDirection>) {
        // Reading viewLifecycleOwner throws before the fragment's view exists, so call this only
        // after the view is created.
        navEvents.observe(fragment.viewLifecycleOwner) { direction ->
            when (direction) {
                is GamesHubDirection.GameScreen ->
                    gameWithPrerollNavigator.showGameWithPreroll(direction.game.toGameItem())
                null -> Unit // no-op
            }
        }
    }

    fun onActivityResult(result: ActivityResult) {
        gameWithPrerollNavigator.handlePrerollResult(result)
    }
}
