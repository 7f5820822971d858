/*
 * Gates requests to show or hide the media controls on the client controller's controlsTurnedOn
 * flag, handing allowed requests back through the caller's callback.
 */
package com.sybenia.android.neutron.player.mediacontrols.internal

import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsVisibilityManager
import javax.inject.Inject
import timber.log.Timber

internal class MediaControlsVisibilityManagerImpl @Inject constructor(
    private val mediaControlsClientController: dagger.Lazy<MediaControlsClientController>
) : MediaControlsVisibilityManager {

    /**
     * The controller is resolved from the dagger Lazy on first use, not at construction.
     */
    private val controlsClientController: MediaControlsClientController by lazy {
        mediaControlsClientController.get()
    }

    private val controlsTurnedOn: Boolean
        get() = controlsClientController.controlsTurnedOn

    override fun setShowing(
        showing: Boolean,
        onShow: (showing: Boolean) -> Unit
    ) {
        Timber.d("client player - media controls, TurnedON($controlsTurnedOn), Showing($showing)")

        // With controls off, hiding still goes through but showing is dropped: off plus
        // showing=false calls onShow(false), off plus showing=true calls nothing.
        val discardTurnedOn = !controlsTurnedOn && !showing
        if (controlsTurnedOn || discardTurnedOn) {
            onShow.invoke(showing)
        }
    }
}
