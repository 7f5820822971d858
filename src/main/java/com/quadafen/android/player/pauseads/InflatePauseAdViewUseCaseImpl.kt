/*
 * Implements the pause-ad inflation contract by returning null for any stub, owner and player, so
 * callers never receive a PauseAdViewState flow.
 */
package com.quadafen.android.player.pauseads

import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.quadafen.android.player.events.Player
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class InflatePauseAdViewUseCaseImpl @Inject constructor() : InflatePauseAdViewUseCase {

    override fun <T> invoke(viewStub: ViewStub?, scopeOwner: T, player: Player): Flow<PauseAdViewState>?
        where T : ViewModelStoreOwner, T : LifecycleOwner = null
}
