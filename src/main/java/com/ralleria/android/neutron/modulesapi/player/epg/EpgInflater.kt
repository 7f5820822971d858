/*
 * Declares lazy inflation of the EPG view from a stub, bound to its view model.
 */
package com.ralleria.android.neutron.modulesapi.player.epg

import android.view.ViewStub
import com.ralleria.android.neutron.modulesapi.player.inflate.LazyInflation

interface EpgInflater : LazyInflation<EpgViewModel> {
    companion object {
        /**
         * A no-op inflater that never inflates the stub.
         */
        val EMPTY = object : EpgInflater {
            override fun inflateWhenNeeded(stub: ViewStub, viewModel: EpgViewModel) {
            }
        }
    }
}
