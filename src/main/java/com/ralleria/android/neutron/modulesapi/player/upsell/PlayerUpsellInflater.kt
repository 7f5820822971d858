/*
 * Declares the lazy inflater for the player upsell view, plus an EMPTY instance whose
 * inflateWhenNeeded does nothing, so the stub never inflates.
 */
package com.ralleria.android.neutron.modulesapi.player.upsell

import android.view.ViewStub

import com.ralleria.android.neutron.modulesapi.player.inflate.LazyInflation
import com.ralleria.android.neutron.modulesapi.player.upsell.mobile.PlayerUpsellViewModel

interface PlayerUpsellInflater : LazyInflation<PlayerUpsellViewModel> {
    companion object {
        /**
         * Shared no-op default for callers that need an inflater but show no upsell.
         */
        val EMPTY = object : PlayerUpsellInflater {
            override fun inflateWhenNeeded(stub: ViewStub, viewModel: PlayerUpsellViewModel) {
            }
        }
    }
}
