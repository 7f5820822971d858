/*
 * Contract for setting and clearing the ViewModelStoreOwner used by player events.
 */
package com.quadafen.android.player.events.legacy

import androidx.lifecycle.ViewModelStoreOwner

interface LegacyPlayerEventsViewModelStoreOwnerProvider {
    fun clear()
    fun provide(viewModelStoreOwner: ViewModelStoreOwner)
}
