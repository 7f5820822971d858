/*
 * Extends the library MediaControlsPresenter so that each write to isShowing is routed through
 * MediaControlsVisibilityManager, which decides whether to apply it. The presenter also keeps an
 * optional MediaControlsDim in step with visibility and playback mode. Setting isShowing passes
 * onShow as the callback, and onShow writes the parent's isShowing and then refreshes the dim. A
 * playback mode change first runs the parent logic, then marks content controls active and
 * refreshes the dim.
 */
package com.sybenia.android.neutron.player.mediacontrols.internal

import android.content.res.Resources
import android.view.View
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsDim
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsVisibilityManager
import com.quadafen.android.player.controls.MediaControlsDelegate
import com.quadafen.android.player.controls.MediaControlsPlayerBinding
import com.quadafen.android.player.controls.MediaControlsPresenter
import com.quadafen.android.player.controls.MediaControlsVisibilityChangesListener
import com.quadafen.android.player.controls.interaction.ControlsHideTimeouts
import com.quadafen.android.player.innovid.InnovidVisibilityUseCase
import com.quadafen.concurrent.Scheduler
import timber.log.Timber

internal class NeutronMediaControlsPresenter(
    view: View,
    resources: Resources?,
    delegator: MediaControlsDelegate,
    playerBinding: MediaControlsPlayerBinding,
    scheduler: Scheduler?,
    controlsHideTimeouts: ControlsHideTimeouts,
    showTracks: Boolean,
    accessibilityEnabled: Boolean,
    mediaControlsVisibilityChangesListener: MediaControlsVisibilityChangesListener?,
    private val mediaControlsVisibilityManager: MediaControlsVisibilityManager,
    private val mediaControlsDim: MediaControlsDim? = null,
    innovidVisibilityUseCase: InnovidVisibilityUseCase?
) : MediaControlsPresenter(
    view,
    resources,
    delegator,
    playerBinding,
    scheduler,
    controlsHideTimeouts,
    showTracks,
    accessibilityEnabled,
    mediaControlsVisibilityChangesListener,
    innovidVisibilityUseCase
) {
    override var isShowing: Boolean
        get() = super.isShowing
        set(value) {
            // The setter never writes the parent property itself; if the manager drops the
            // request, isShowing keeps its old value.
            mediaControlsVisibilityManager.setShowing(value, ::onShow)
        }

    private fun onShow(showing: Boolean) {
        Timber.d("client player - media controls, setShowing($showing)")
        // Writes super directly, because assigning through this class's setter would call the
        // manager again and recurse.
        super.isShowing = showing
        if (mediaControlsDim != null) {
            // Reads isShowing after the write, so the dim follows the value the parent now
            // reports.
            mediaControlsDim.updateControlsDimVisibility(isShowing)
        }
    }

    override fun setPlaybackControlsMode(controlsMode: ControlsMode) {
        super.setPlaybackControlsMode(controlsMode)
        if (mediaControlsDim != null) {
            // Only CONTENT and AD count as active; any other mode passes false.
            mediaControlsDim.setContentControlsActive(
                controlsMode == ControlsMode.CONTENT ||
                    controlsMode == ControlsMode.AD
            )

            mediaControlsDim.updateControlsDimVisibility(isShowing)
        }
    }
}
