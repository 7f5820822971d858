/*
 * Contract for inflating a poster view from an optional stub and tying it to a player and to an
 * owner that is both a view model store and a lifecycle owner.
 */
package com.quadafen.android.player.poster

import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.quadafen.android.player.events.Player

interface InflatePosterViewUseCase {
    operator fun <T> invoke(viewStub: ViewStub?, player: Player, scopeOwner: T) where T: ViewModelStoreOwner, T: LifecycleOwner
}
