/*
 * Declares how the player pushes loading states, its view and error slates to the host UI.
 */
package com.melvezo.android.player.api

import android.view.View
import com.quadafen.util.PlayerException

interface UvpViewManager {
    fun pushLoadingView(loadingState: LoadingState)
    fun updatePlayerView(view: View?)
    fun updateErrorSlate(playerException: PlayerException?)
}
