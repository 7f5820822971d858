/*
 * Adapts the media-controls plugin's binding for the injected player to the client controller
 * interface. Visibility, display-timer and picture-in-picture calls go straight to the binding,
 * while the turned-on flag lives only in this object.
 */
package com.quadafen.android.neutron.player.commons.internal.mediacontrols

import com.sybenia.android.neutron.player.mediacontrols.api.MediaControlsPluginProvider
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.controls.MediaControlsPlayerBinding
import javax.inject.Inject
import timber.log.Timber

class MediaControlsPluginWrapper @Inject constructor(
    private val videoPlayer: VMNVideoPlayer,
    private val mediaControlsPluginProvider: MediaControlsPluginProvider
) : MediaControlsClientController {

    /**
     * The binding is looked up again on every access and never cached. The cast throws if the
     * plugin's interface for this player is not a MediaControlsPlayerBinding.
     */
    private val mediaControlsPlayerBinding
        get() =
            mediaControlsPluginProvider.mediaControlsPlugin
                .interfaceFor(videoPlayer).get() as MediaControlsPlayerBinding

    override val controlsVisible
        get() = mediaControlsPlayerBinding.isShowing()

    /**
     * Starts true and changes only through turnOnControls and turnOffControls. It never touches
     * the binding, so showControls and hideControls act the same whatever its value.
     */
    override var controlsTurnedOn = true
        private set

    override fun showControls() {
        mediaControlsPlayerBinding.setShowing(true)
    }

    override fun hideControls() {
        mediaControlsPlayerBinding.setShowing(false)
    }

    override fun resetDisplayTimer() {
        mediaControlsPlayerBinding.resetDisplayTimer()
    }

    override fun turnOnControls() {
        Timber.d("client player - media controls, turn ON Controls")
        controlsTurnedOn = true
    }

    override fun turnOffControls() {
        Timber.d("client player - media controls, turn OFF Controls")
        controlsTurnedOn = false
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        mediaControlsPlayerBinding.onPictureInPictureModeChanged(isInPictureInPictureMode)
    }
}
