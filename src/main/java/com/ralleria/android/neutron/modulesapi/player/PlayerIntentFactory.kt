/*
 * Declares a factory that turns a UniversalItem into a player Intent, given an Android Context.
 */
package com.ralleria.android.neutron.modulesapi.player

import android.content.Context
import android.content.Intent
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

interface PlayerIntentFactory {
    /**
     * Only context and universalItem are required; clearTask and forcePlaybackFromBeginning
     * default to false, playheadPosition to 0 and successfulSignIn to null.
     */
    fun create(
        context: Context,
        universalItem: UniversalItem,
        clearTask: Boolean = false,
        forcePlaybackFromBeginning: Boolean = false,
        playheadPosition: Long = 0,
        successfulSignIn: SuccessfulSignIn? = null
    ): Intent
}
