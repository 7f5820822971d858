/*
 * Reacts only to the Closed container state; every other state is ignored. On Closed it builds a
 * result intent, applies the video playback result and then the game item result, and returns it
 * with RESULT_OK. It then brings the launcher task to the front and tries parent-intent
 * navigation. If that navigation is not handled, it falls back to the activity's back-press
 * dispatcher.
 */
package com.ralleria.android.neutron.player

import android.app.Activity
import android.content.Intent
import com.quadafen.android.player.events.coroutine.PlayerContainerState
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerDestroyCollector(private val activity: MobilePlayerActivity) :
    FlowCollector<PlayerContainerState> {

    override suspend fun emit(value: PlayerContainerState) {
        if (value is PlayerContainerState.Closed) {
            val returnIntent = Intent()
            activity.applyVideoPlaybackResult(returnIntent)
            // GameItem result is applied after the VideoPlayback result
            activity.applyGameItemResultIfPossible(returnIntent)
            activity.setResult(Activity.RESULT_OK, returnIntent)
            activity.moveLauncherTaskToFront()
            // A false return means the parent navigation controller did nothing, so the regular
            // back handling below runs instead.
            val navigationHandled = activity.parentIntentNavigationController.onBackPressed(activity)
            if (!navigationHandled) {
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
