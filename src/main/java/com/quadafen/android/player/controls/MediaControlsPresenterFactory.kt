/*
 * Declares the single hook through which the controls configuration creates a presenter for a
 * controls view, so callers can swap the presenter implementation while receiving the same inputs
 * the default factory uses.
 */
package com.quadafen.android.player.controls

import android.content.res.Resources
import android.view.View

import com.quadafen.android.player.controls.interaction.ControlsHideTimeouts
import com.quadafen.android.player.innovid.InnovidVisibilityUseCase
import com.quadafen.concurrent.Scheduler

interface MediaControlsPresenterFactory {

    /**
     * Nullable resources, scheduler, listener and use case are passed through as given.
     */
    fun newPresenter(view: View,
                     resources: Resources?,
                     delegator: MediaControlsDelegate,
                     playerBinding: MediaControlsPlayerBinding,
                     scheduler: Scheduler?,
                     controlsHideTimeouts: ControlsHideTimeouts,
                     showTracks: Boolean,
                     accessibilityEnabled: Boolean,
                     mediaControlsVisibilityChangesListener: MediaControlsVisibilityChangesListener?,
                     innovidVisibilityUseCase: InnovidVisibilityUseCase?): MediaControlsPresenter
}
