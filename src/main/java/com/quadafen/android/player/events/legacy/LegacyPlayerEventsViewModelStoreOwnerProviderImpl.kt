/*
 * Forwards the owner into the shared container on provide and sets it to null on clear; a non-null
 * owner also runs any callbacks queued there.
 */
package com.quadafen.android.player.events.legacy

import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Inject

class LegacyPlayerEventsViewModelStoreOwnerProviderImpl @Inject constructor(
    private val legacyViewModelStoreOwnerContainer: LegacyViewModelStoreOwnerContainer
) : LegacyPlayerEventsViewModelStoreOwnerProvider {
    override fun provide(viewModelStoreOwner: ViewModelStoreOwner) {
        legacyViewModelStoreOwnerContainer.viewModelStoreOwner = viewModelStoreOwner
    }

    override fun clear() {
        legacyViewModelStoreOwnerContainer.viewModelStoreOwner = null
    }
}
