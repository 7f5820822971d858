package com.ralleria.android.neutron.grownups.dagger.internal.player

import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel
import com.ralleria.android.neutron.modulesapi.reporting.MaxStreamsReachedReporter

/**
 * The error slate for the UVP player. That player reports its failures to the delegates as
 * PlayerExceptions too, so the slate shows and reports them as for the legacy player.
 */
class ErrorSlateViewModelUVPImpl(
    maxStreamsReachedReporter: MaxStreamsReachedReporter,
    playerContent: PlayerContent,
) : ErrorSlateViewModel by ErrorSlateViewModelLegacyImpl(maxStreamsReachedReporter, playerContent)
