/*
 * Builds NeutronMediaControlsPresenter instances for the player's controls. Most caller arguments
 * pass through unchanged, while the shared visibility manager is injected and a dim is created for
 * each view. The dim factory is optional, so without it every presenter gets a null dim and skips
 * all dim updates. The same injected visibility manager goes to each presenter built here, so all
 * of them apply its turned-on rule.
 */
package com.sybenia.android.neutron.player.mediacontrols.internal

import android.content.res.Resources
import android.view.View
import com.sybenia.shared.android.util.accessibility.AccessibilityProvider
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsDimFactory
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsVisibilityManager
import com.quadafen.android.player.controls.MediaControlsDelegate
import com.quadafen.android.player.controls.MediaControlsPlayerBinding
import com.quadafen.android.player.controls.MediaControlsPresenterFactory
import com.quadafen.android.player.controls.MediaControlsVisibilityChangesListener
import com.quadafen.android.player.controls.interaction.ControlsHideTimeouts
import com.quadafen.android.player.innovid.InnovidVisibilityUseCase
import com.quadafen.concurrent.Scheduler
import javax.inject.Inject

internal class NeutronMediaControlsPresenterFactory @Inject constructor(
    private val accessibilityProvider: AccessibilityProvider,
    private val mediaControlsVisibilityManager: MediaControlsVisibilityManager,
    private val mediaControlsDimFactory: MediaControlsDimFactory?
) : MediaControlsPresenterFactory {

    override fun newPresenter(
        view: View,
        resources: Resources?,
        delegator: MediaControlsDelegate,
        playerBinding: MediaControlsPlayerBinding,
        scheduler: Scheduler?,
        controlsHideTimeouts: ControlsHideTimeouts,
        showTracks: Boolean,
        accessibilityEnabled: Boolean,
        mediaControlsVisibilityChangesListener: MediaControlsVisibilityChangesListener?,
        innovidVisibilityUseCase: InnovidVisibilityUseCase?
    ): NeutronMediaControlsPresenter {
        // The caller's accessibilityEnabled argument is never used; the provider's screen-reader
        // flag is read again on each newPresenter call, so a presenter built later can get a
        // different value.
        return NeutronMediaControlsPresenter(
            view,
            resources,
            delegator,
            playerBinding,
            scheduler,
            controlsHideTimeouts,
            showTracks,
            // Overwritten accessibilityEnabled field in order to use the one that takes into account if screen reader is enabled
            accessibilityProvider.isScreenReaderEnabled,
            mediaControlsVisibilityChangesListener,
            mediaControlsVisibilityManager,
            mediaControlsDimFactory?.create(view),
            innovidVisibilityUseCase
        )
    }

}
