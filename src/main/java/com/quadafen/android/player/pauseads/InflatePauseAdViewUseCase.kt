/*
 * Declares how a pause-ad view is inflated from an optional ViewStub for an owner that is both
 * ViewModelStoreOwner and LifecycleOwner, giving a nullable state flow.
 */
package com.quadafen.android.player.pauseads

import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.quadafen.android.player.events.Player
import kotlinx.coroutines.flow.Flow

interface InflatePauseAdViewUseCase {

    operator fun <T> invoke(viewStub: ViewStub?, scopeOwner: T, player: Player): Flow<PauseAdViewState>?
        where T : ViewModelStoreOwner, T : LifecycleOwner
}
