/*
 * A controller that does nothing, returned when picture-in-picture is unavailable, so activities
 * can call every hook without checking first.
 */
package com.sybenia.neutron.android.player.pictureinpicture.api

class StubPictureInPictureController : PictureInPictureController {
    override fun onViewCreated() {}
    override fun onUserLeaveHint() {}
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {}
}
