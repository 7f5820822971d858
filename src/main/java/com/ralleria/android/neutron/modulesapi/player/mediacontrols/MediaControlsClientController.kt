/*
 * Declares commands to show, hide or switch media controls on and off, reset their display timer,
 * and read two state flags.
 */
package com.ralleria.android.neutron.modulesapi.player.mediacontrols

/**
 * Public API of Media Controls.
 */
interface MediaControlsClientController {
    val controlsVisible: Boolean
    val controlsTurnedOn: Boolean
    fun showControls()
    fun hideControls()
    fun resetDisplayTimer()
    fun turnOnControls()
    fun turnOffControls()
    fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean)
}
