/*
 * Activity callbacks that an activity forwards to drive picture-in-picture behaviour.
 */
package com.sybenia.neutron.android.player.pictureinpicture.api

interface PictureInPictureController {
    fun onViewCreated()
    fun onUserLeaveHint()
    fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean)
}
