/*
 * Holds the current ViewModelStoreOwner for one activity-retained scope and queues callbacks that
 * need it until one is set.
 */
package com.quadafen.android.player.events.legacy

import dagger.hilt.android.scopes.ActivityRetainedScoped
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Inject

@ActivityRetainedScoped
class LegacyViewModelStoreOwnerContainer @Inject constructor() {
    private val initializers = mutableListOf<(ViewModelStoreOwner) -> Unit>()
    var viewModelStoreOwner: ViewModelStoreOwner? = null
        set(viewModelStoreOwner) {
            field = viewModelStoreOwner
            if (viewModelStoreOwner == null) {
                return
            }

            // Run and drop the initializers queued while no owner was set
            for (i in 0 until initializers.size) {
                // removeLast runs the queued blocks in reverse order of registration, newest
                // first.
                initializers.removeLast()(viewModelStoreOwner)
            }
        }

    fun viewModelScopeOwnerInitialize(block: (ViewModelStoreOwner) -> Unit) {
        // With an owner present the block runs immediately and is never queued.
        viewModelStoreOwner?.also { viewModelStoreOwner -> block(viewModelStoreOwner) } ?: initializers.add(block)
    }
}
