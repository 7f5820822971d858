/*
 * Declares the entry point that inflates track selection and closed-caption views from optional
 * ViewStubs for a player and exposes the overlay state as a Flow.
 */
package com.quadafen.android.player.tracks

import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.quadafen.android.player.events.Player
import kotlinx.coroutines.flow.Flow

interface InflateTrackSelectionScreen {
    /**
     * The scope owner must be both a ViewModelStoreOwner and a LifecycleOwner.
     */
    operator fun <T> invoke(
        subtitleViewStub: ViewStub?,
        closeCaptionOverlayViewStub: ViewStub?,
        closeCaptionButtonViewStub: ViewStub?,
        scopeOwner: T,
        player: Player,
    ): Flow<CloseCaptionsOverlayState> where T : ViewModelStoreOwner, T : LifecycleOwner
}
